// Stand-in for the ad SDK class yads.l22 (R8-named): a type only.
package yads;

public class l22 {
}
