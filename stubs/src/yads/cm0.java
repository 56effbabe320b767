// Stand-in for the ad SDK class yads.cm0 (R8-named): a type only.
package yads;

public class cm0 {
}
