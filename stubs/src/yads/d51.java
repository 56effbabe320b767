// Stand-in for the ad SDK class yads.d51 (R8-named): a type only.
package yads;

public class d51 {
}
