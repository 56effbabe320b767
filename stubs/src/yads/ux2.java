// Stand-in for the ad SDK class yads.ux2 (R8-named): a type only.
package yads;

public class ux2 {
}
