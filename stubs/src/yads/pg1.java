// Stand-in for the ad SDK class yads.pg1 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class pg1 {

    public static Object a(unnamed.UriClickHandler x, android.net.Uri uri, android.view.View v) {
        return null;
    }

    public static Object a(android.content.Context context) {
        return null;
    }
}
