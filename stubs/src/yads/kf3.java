// Stand-in for the ad SDK class yads.kf3 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class kf3 {

    public static boolean a(cf3 x, cf3 y) {
        return false;
    }

    public static boolean b(cf3 x, cf3 y) {
        return false;
    }
}
