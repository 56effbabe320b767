// Stand-in for the ad SDK class yads.az2 (R8-named): a type only.
package yads;

public class az2 {
}
