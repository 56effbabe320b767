// Stand-in for the ad SDK class yads.ok3 (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class ok3 {

    public static void a(ok3 first, r26 second, n26 third) {
    }
}
