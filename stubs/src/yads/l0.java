// Stand-in for the ad SDK class yads.l0 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class l0 {

    public static n62[] a() {
        return null;
    }
}
