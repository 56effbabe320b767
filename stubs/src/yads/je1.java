// Stand-in for the ad SDK class yads.je1 (R8-named): a type only.
package yads;

public class je1 {
}
