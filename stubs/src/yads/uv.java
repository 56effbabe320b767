// Stand-in for the ad SDK class yads.uv (R8-named): a type only.
package yads;

public class uv {
}
