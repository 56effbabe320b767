// Stand-in for the ad SDK class yads.rg0 (R8-named): a type only.
package yads;

public class rg0 {
}
