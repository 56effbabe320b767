// Stand-in for the ad SDK class yads.zf1 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class zf1 {

    public static Object a(zf1 x, Throwable t) {
        return null;
    }

    public static Object b(zf1 x, Throwable t) {
        return null;
    }
}
