// Stand-in for the ad SDK class yads.x36 (R8-named): a type only.
package yads;

public class x36 {
}
