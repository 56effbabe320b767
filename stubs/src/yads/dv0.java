// Stand-in for the ad SDK class yads.dv0 (R8-named): a type only.
package yads;

public class dv0 {
}
