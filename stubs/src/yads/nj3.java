// Stand-in for the ad SDK class yads.nj3 (R8-named): a type only.
package yads;

public class nj3 {
}
