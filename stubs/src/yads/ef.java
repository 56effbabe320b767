// Stand-in for the ad SDK class yads.ef (R8-named): a type only.
package yads;

public class ef {
}
