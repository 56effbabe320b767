// Stand-in for the ad SDK class yads.q23 (R8-named): a type only.
package yads;

public class q23 {
}
