// Stand-in for the ad SDK class yads.m83 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class m83 {

    public static Object D2(m83 x) {
        return null;
    }

    public static Object E2(m83 x) {
        return null;
    }

    public static Object s(m83 x) {
        return null;
    }

    public static Object t(m83 x) {
        return null;
    }

    public static Object b(m83 x) {
        return null;
    }

    public static Object u(m83 x) {
        return null;
    }

    public static Object d1(m83 x) {
        return null;
    }
}
