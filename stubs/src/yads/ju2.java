// Stand-in for the ad SDK class yads.ju2 (R8-named): a type only.
package yads;

public class ju2 {
}
