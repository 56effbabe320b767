// Stand-in for the ad SDK class yads.gm0 (R8-named): a type only.
package yads;

public class gm0 {
}
