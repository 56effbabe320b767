// Stand-in for the ad SDK class yads.j90 (R8-named): an interface, with the one method the fragments implement.
package yads;

public interface j90 {
    void a_3();
}
