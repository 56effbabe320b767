// Stand-in for the ad SDK class yads.dm0 (R8-named): a type only.
package yads;

public class dm0 {
}
