// Stand-in for the ad SDK class yads.wl0 (R8-named): a type only.
package yads;

public class wl0 {
}
