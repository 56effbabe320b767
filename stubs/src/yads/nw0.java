// Stand-in for the ad SDK class yads.nw0 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class nw0 {

    public static void a(s52 x, uv y, android.view.View v) {
    }
}
