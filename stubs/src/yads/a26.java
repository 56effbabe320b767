// Stand-in for the ad SDK class yads.a26 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class a26 {

    public static Object a(a26 x, xl0 y) {
        return null;
    }

    public static Object a(a26 x, cm0 y) {
        return null;
    }

    public static Object a(a26 x, String s) {
        return null;
    }

    public static Object a(a26 x, dm0 y) {
        return null;
    }

    public static Object b(a26 x, String s) {
        return null;
    }

    public static Object a(a26 x, gm0 y) {
        return null;
    }
}
