// Stand-in for the ad SDK class yads.k91 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class k91 {

    public static boolean a(long value) {
        return false;
    }
}
