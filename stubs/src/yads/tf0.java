// Stand-in for the ad SDK class yads.tf0 (R8-named): a type only.
package yads;

public class tf0 {
}
