// Stand-in for the ad SDK class yads.ks1 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class ks1 {

    public static boolean a(long value) {
        return false;
    }

    public static boolean b(long value) {
        return false;
    }

    public static boolean c(long value) {
        return false;
    }

    public static boolean d(long value) {
        return false;
    }

    public static boolean e(long value) {
        return false;
    }

    public static boolean f(Long value) {
        return false;
    }
}
