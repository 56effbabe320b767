// Stand-in for the ad SDK class yads.i2 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class i2 {

    public static void a(i2 x, android.view.View v) {
    }

    public static void b(i2 x, android.view.View v) {
    }
}
