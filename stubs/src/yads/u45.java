// Stand-in for the ad SDK class yads.u45 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class u45 {

    public static void a(u45 x, android.view.View v) {
    }
}
