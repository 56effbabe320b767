// Stand-in for the ad SDK class yads.en4 (R8-named): a type only.
package yads;

public class en4 {
}
