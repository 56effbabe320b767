// Stand-in for the ad SDK class yads.yl0 (R8-named): a type only.
package yads;

public class yl0 {
}
