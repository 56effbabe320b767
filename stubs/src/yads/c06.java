// Stand-in for the ad SDK class yads.c06 (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class c06 {

    public void b(hc2 first, en0 second) {
    }
}
