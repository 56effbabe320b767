// Stand-in for the ad SDK class yads.pv4 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class pv4 {

    public void setScrollState(int state) {
    }

    public void populate() {
    }
}
