// Stand-in for the ad SDK class yads.w52 (R8-named): a type only.
package yads;

public class w52 {
}
