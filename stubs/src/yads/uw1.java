// Stand-in for the ad SDK class yads.uw1 (R8-named): a Runnable posted with a token.
package yads;

public class uw1 implements Runnable {

    public void run() {
    }
}
