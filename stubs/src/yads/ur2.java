// Stand-in for the ad SDK class yads.ur2 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class ur2 {

    public static Object a(android.content.Context context) {
        return null;
    }
}
