// Stand-in for the ad SDK class yads.or3 (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class or3 {

    public static void a(or3 first, ux2 second, wa0 third) {
    }
}
