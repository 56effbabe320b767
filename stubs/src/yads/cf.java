// Stand-in for the ad SDK class yads.cf (R8-named): a type only.
package yads;

public class cf {
}
