// Stand-in for the ad SDK class yads.rn0 (R8-named). No ad is shown, so its callback does nothing.
package yads;

public class rn0 {

    public static void a(cf clock, long maxAgeMs, ef sample) {
    }
}
