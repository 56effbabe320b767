// Stand-in for the ad SDK class yads.px2 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class px2 {

    public static Object a(px2 x, String s, x8 y) {
        return null;
    }
}
