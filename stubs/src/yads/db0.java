// Stand-in for the ad SDK class yads.db0 (R8-named): a type only.
package yads;

public class db0 {
}
