// Stand-in for the ad SDK class yads.ob3 (R8-named callback interface).
package yads;

public interface ob3 {
    void invoke(Object obj);
}
