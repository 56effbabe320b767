// Stand-in for the ad SDK class yads.xq3 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class xq3 {

    public static Object a(xq3 x, za0 y, en4 z) {
        return null;
    }

    public static Object b(xq3 x, za0 y, en4 z) {
        return null;
    }
}
