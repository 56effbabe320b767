// Stand-in for the ad SDK class yads.lf1 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class lf1 {

    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
