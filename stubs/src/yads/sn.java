// Stand-in for the ad SDK class yads.sn (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class sn {

    public void b(hc2 first, en0 second) {
    }
}
