// Stand-in for the ad SDK class yads.n26 (R8-named): a type only.
package yads;

public class n26 {
}
