// Stand-in for the ad SDK class yads.o12 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class o12 {

    public static void a(o12 x, unnamed.Callback callback) {
    }
}
