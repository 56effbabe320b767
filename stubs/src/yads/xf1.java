// Stand-in for the ad SDK class yads.xf1 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class xf1 {

    public static Object a(xf1 x, android.net.Uri uri, android.view.View v) {
        return null;
    }
}
