// Stand-in for the ad SDK class yads.nx (R8-named): a type only.
package yads;

public class nx {
}
