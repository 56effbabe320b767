// Stand-in for the ad SDK class yads.xc1 (R8-named): a type only.
package yads;

public class xc1 {
}
