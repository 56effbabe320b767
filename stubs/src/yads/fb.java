// Stand-in for the ad SDK class yads.fb (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class fb {

    public static void a(fb x, wl0 y, android.view.View v) {
    }
}
