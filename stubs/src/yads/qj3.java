// Stand-in for the ad SDK class yads.qj3 (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class qj3 {

    public void a(rj3 first, xi3 second) {
    }
}
