// Stand-in for the ad SDK class yads.k12 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class k12 {

    public static Object a(jm4 x, String a, String b) {
        return null;
    }
}
