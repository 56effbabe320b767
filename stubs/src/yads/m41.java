// Stand-in for the ad SDK class yads.m41 (R8-named): a type only.
package yads;

public class m41 {
}
