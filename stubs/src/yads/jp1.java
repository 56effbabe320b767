// Stand-in for the ad SDK class yads.jp1 (R8-named): a type only.
package yads;

public class jp1 {
}
