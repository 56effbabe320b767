// Stand-in for the ad SDK class yads.en0 (R8-named): a type only.
package yads;

public class en0 {
}
