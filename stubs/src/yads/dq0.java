// Stand-in for the ad SDK class yads.dq0 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class dq0 {

    public Object a(rg0 key) {
        return null;
    }

    public static Object a(Class type, rg0 key) {
        return null;
    }

    public static Object b(Class type, rg0 key) {
        return null;
    }

    public static Object c(Class type, rg0 key) {
        return null;
    }
}
