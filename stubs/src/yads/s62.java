// Stand-in for the ad SDK class yads.s62 (R8-named): an interface, with the one method the fragments implement.
package yads;

public interface s62 {
    Object get();
}
