// Stand-in for the ad SDK class yads.kd2 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class kd2 {

    public static unnamed.ViewInsets a(android.view.View view, unnamed.ViewInsets insets) {
        return null;
    }

    public static unnamed.ViewInsets b(android.view.View view, unnamed.ViewInsets insets) {
        return null;
    }

    public static unnamed.ViewInsets c(android.view.View view, unnamed.ViewInsets insets) {
        return null;
    }
}
