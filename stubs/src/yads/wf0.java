// Stand-in for the ad SDK class yads.wf0 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class wf0 {

    public static void a(wf0 x, tf0 y, android.view.View v) {
    }
}
