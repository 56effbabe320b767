// Stand-in for the ad SDK class yads.jj3 (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class jj3 {

    public void a(ju2 first, nj3 second) {
    }
}
