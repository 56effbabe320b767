// Stand-in for the ad SDK class yads.rj3 (R8-named): a type only.
package yads;

public class rj3 {
}
