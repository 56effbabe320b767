// Stand-in for the ad SDK class yads.pe2 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class pe2 {

    public static Object a(pe2 x, l22 y, l22 z) {
        return null;
    }
}
