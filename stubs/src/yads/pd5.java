// Stand-in for the ad SDK class yads.pd5 (R8-named): an interface, with the one method the fragments implement.
package yads;

public interface pd5 {
    Object get();
}
