// Stand-in for the ad SDK class yads.za0 (R8-named): a type only.
package yads;

public class za0 {
}
