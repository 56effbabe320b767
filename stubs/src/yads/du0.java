// Stand-in for the ad SDK class yads.du0 (R8-named): an interface, with the one method the fragments implement.
package yads;

public interface du0 {
    void close();
}
