// Stand-in for the ad SDK class yads.cf3 (R8-named): a type only.
package yads;

public class cf3 {
}
