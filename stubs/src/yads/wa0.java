// Stand-in for the ad SDK class yads.wa0 (R8-named): a type only.
package yads;

public class wa0 {
}
