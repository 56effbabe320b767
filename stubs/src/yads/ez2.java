// Stand-in for the ad SDK class yads.ez2 (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class ez2 {

    public static void a(ez2 first, gt5 second, ab0 third) {
    }
}
