// Stand-in for the ad SDK class yads.n62 (R8-named): a type only.
package yads;

public class n62 {
}
