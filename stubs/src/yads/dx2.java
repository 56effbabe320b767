// Stand-in for the ad SDK class yads.dx2 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class dx2 {

    public static Object a(dx2 x, gt5 y, az2 z) {
        return null;
    }
}
