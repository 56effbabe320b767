// Stand-in for the ad SDK class yads.a1 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class a1 {

    public static void a(a1 x, yl0 y, android.view.View v) {
    }
}
