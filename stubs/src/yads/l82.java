// Stand-in for the ad SDK class yads.l82 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class l82 {

    public static void a() {
    }
}
