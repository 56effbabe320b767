// Stand-in for the ad SDK class yads.e03 (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class e03 {

    public static void a(e03 first, x36 second, db0 third) {
    }
}
