// Stand-in for the ad SDK class yads.r25 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class r25 {

    public static void a(r25 x, hm0 y, android.view.View v) {
    }
}
