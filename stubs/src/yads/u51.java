// Stand-in for the ad SDK class yads.u51 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class u51 {

    public static Object a(m41 a, uv b, android.view.ViewGroup c, u51 d, d51 e, jp1 f, o12 g, Object value) {
        return null;
    }
}
