// Stand-in for the ad SDK class yads.n53 (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class n53 {

    public static void b(n53 first, String second, x8 third) {
    }
}
