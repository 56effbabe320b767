// Stand-in for the ad SDK class yads.ab0 (R8-named): a type only.
package yads;

public class ab0 {
}
