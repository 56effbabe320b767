// Stand-in for the ad SDK class yads.zy1 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class zy1 {

    public static Object a(android.content.Context context) {
        return null;
    }
}
