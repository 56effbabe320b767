// Stand-in for the ad SDK class yads.em0 (R8-named): a type only.
package yads;

public class em0 {
}
