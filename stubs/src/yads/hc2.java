// Stand-in for the ad SDK class yads.hc2 (R8-named): a type only.
package yads;

public class hc2 {
}
