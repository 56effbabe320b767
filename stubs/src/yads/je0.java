// Stand-in for the ad SDK class yads.je0 (R8-named): no ad is shown, so the calls do nothing and return no result.
package yads;

public class je0 {

    public static void a() {
    }

    public static void b() {
    }
}
