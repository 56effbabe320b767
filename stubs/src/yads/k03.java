// Stand-in for the ad SDK class yads.k03 (R8-named). No ad is shown, so its callback does nothing.
package yads;

import java.util.HashSet;

public class k03 {

    public static void a(HashSet first, q23 second, kw5 third) {
    }
}
