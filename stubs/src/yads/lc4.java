// Stand-in for the ad SDK class yads.lc4 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class lc4 {

    public static nx b(android.os.Bundle bundle) {
        return null;
    }
}
