// Stand-in for the ad SDK class yads.j56 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class j56 {

    public static n62[] a() {
        return null;
    }
}
