// Stand-in for the ad SDK class yads.c84 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class c84 {

    public static Object a(android.content.Context context) {
        return null;
    }
}
