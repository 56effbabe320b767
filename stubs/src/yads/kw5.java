// Stand-in for the ad SDK class yads.kw5 (R8-named): a type only.
package yads;

public class kw5 {
}
