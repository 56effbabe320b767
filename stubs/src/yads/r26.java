// Stand-in for the ad SDK class yads.r26 (R8-named): a type only.
package yads;

public class r26 {
}
