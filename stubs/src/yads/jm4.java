// Stand-in for the ad SDK class yads.jm4 (R8-named): a type only.
package yads;

public class jm4 {
}
