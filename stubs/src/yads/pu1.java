// Stand-in for the ad SDK class yads.pu1 (R8-named): a type only.
package yads;

public class pu1 {
}
