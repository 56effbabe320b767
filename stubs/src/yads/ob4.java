// Stand-in for the ad SDK class yads.ob4 (R8-named): a parse error thrown by the player fragments.
package yads;

public class ob4 extends java.io.IOException {

    public ob4(String message, Throwable cause, boolean known, int type) {
        super(message, cause);
    }
}
