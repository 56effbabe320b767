// Stand-in for the ad SDK class yads.cd1 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class cd1 {

    public static Object a(je1 x, s52 y, w52 z, Object value) {
        return null;
    }

    public static Object b(je1 x, s52 y, w52 z, Object value) {
        return null;
    }

    public static Object c(je1 x, s52 y, w52 z, Object value) {
        return null;
    }

    public static Object d(je1 x, s52 y, w52 z, Object value) {
        return null;
    }

    public static Object a(java.util.ArrayList items, xc1 b, cd1 c, w52 d, o12 e, je1 f, dv0 g, Object value) {
        return null;
    }

    public static Object a(o12 x, Exception e, unnamed.FailureInfo info) {
        return null;
    }
}
