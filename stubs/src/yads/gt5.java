// Stand-in for the ad SDK class yads.gt5 (R8-named): a type only.
package yads;

public class gt5 {
}
