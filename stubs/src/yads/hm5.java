// Stand-in for the ad SDK class yads.hm5 (R8-named): a type only.
package yads;

public class hm5 {
}
