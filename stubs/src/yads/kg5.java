// Stand-in for the ad SDK class yads.kg5 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class kg5 {

    public static Object a(android.widget.TextView t, s52 a, s52 b, s52 c, s52 d, pu1 e, w52 f, Object value) {
        return null;
    }
}
