// Stand-in for the ad SDK class yads.x8 (R8-named): a type only.
package yads;

public class x8 {
}
