// Stand-in for the ad SDK class yads.w44 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class w44 {

    public static void a(w44 x, em0 y, android.view.View v) {
    }
}
