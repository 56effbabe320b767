// Stand-in for the ad SDK class yads.is1 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class is1 {

    public static boolean a(Long value) {
        return false;
    }
}
