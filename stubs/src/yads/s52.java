// Stand-in for the ad SDK class yads.s52 (R8-named): a type only.
package yads;

public class s52 {
}
