// Stand-in for the ad SDK class yads.xi3 (R8-named): a type only.
package yads;

public class xi3 {
}
