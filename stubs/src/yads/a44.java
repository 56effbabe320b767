// Stand-in for the ad SDK class yads.a44 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class a44 {

    public static void a(a44 x, android.widget.CheckBox y, android.view.View v) {
    }
}
