// Stand-in for the ad SDK class yads.ej0 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class ej0 {

    public static Object h(ej0 x) {
        return null;
    }

    public static Object z(ej0 x) {
        return null;
    }

    public static Object o(ej0 x) {
        return null;
    }

    public static Object D(ej0 x) {
        return null;
    }

    public static Object y(ej0 x) {
        return null;
    }

    public static Object G(ej0 x) {
        return null;
    }

    public static Object s(ej0 x) {
        return null;
    }

    public static Object x(ej0 x) {
        return null;
    }

    public static Object w(ej0 x) {
        return null;
    }

    public static Object p(ej0 x) {
        return null;
    }

    public static Object r(ej0 x) {
        return null;
    }

    public static Object q(ej0 x) {
        return null;
    }

    public static Object e(ej0 x) {
        return null;
    }

    public static Object g(ej0 x) {
        return null;
    }

    public static Object A(ej0 x) {
        return null;
    }

    public static Object f(ej0 x) {
        return null;
    }

    public static Object l(ej0 x) {
        return null;
    }

    public static Object F(ej0 x) {
        return null;
    }

    public static Object d(ej0 x) {
        return null;
    }

    public static Object k(ej0 x) {
        return null;
    }

    public static Object j(ej0 x) {
        return null;
    }

    public static Object i(ej0 x) {
        return null;
    }

    public static Object m(ej0 x) {
        return null;
    }

    public static Object n(ej0 x) {
        return null;
    }

    public static Object b(ej0 x) {
        return null;
    }

    public static Object C(ej0 x) {
        return null;
    }

    public static Object B(ej0 x) {
        return null;
    }

    public static Object t(ej0 x) {
        return null;
    }

    public static Object u(ej0 x) {
        return null;
    }

    public static Object a(ej0 x) {
        return null;
    }

    public static Object c(ej0 x) {
        return null;
    }

    public static Object v(ej0 x) {
        return null;
    }

    public static Object E(ej0 x) {
        return null;
    }
}
