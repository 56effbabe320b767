// Stand-in for the ad SDK class yads.xl0 (R8-named): a type only.
package yads;

public class xl0 {
}
