// Stand-in for the ad SDK class yads.er5 (R8-named): an interface, with the one method the fragments implement.
package yads;

public interface er5 {
    n62[] b_3();
}
