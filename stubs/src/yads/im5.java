// Stand-in for the ad SDK class yads.im5 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class im5 {

    public static void a(dv0 x, hm5 y) {
    }
}
