// Stand-in for the ad SDK class yads.jk5 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class jk5 {

    public static nx a(android.os.Bundle bundle) {
        return null;
    }
}
