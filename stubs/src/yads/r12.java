// Stand-in for the ad SDK class yads.r12 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class r12 {

    public static Object a(r12 x, java.util.List a, java.util.List b) {
        return null;
    }

    public static void a(r12 x, unnamed.Function1 f) {
    }
}
