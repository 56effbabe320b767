// Stand-in for androidx.media3 SimpleBasePlayer: the State type and the R8-named static
// listener callbacks that ListenerEvent calls. Nothing here has listeners to notify, so they do nothing.
package androidx.media3.common;

public abstract class SimpleBasePlayer {

    /**
     * Empty here, while media3's State carries the player's whole state, such as playback state,
     * playlist and positions, and is built through its Builder.
     */
    public static final class State {
    }

    public static void J(State state, Player.Listener listener) {
    }

    public static void E(State state, Player.Listener listener) {
    }

    public static void j(State state, Player.Listener listener) {
    }

    public static void b(State state, Player.Listener listener) {
    }

    public static void U(State state, Player.Listener listener) {
    }

    public static void e0(State state, Player.Listener listener) {
    }

    public static void O(State state, Player.Listener listener) {
    }

    public static void v(State state, Player.Listener listener) {
    }

    public static void W(State state, Player.Listener listener) {
    }

    public static void i(State state, Player.Listener listener) {
    }

    public static void X(State state, Player.Listener listener) {
    }

    public static void R(State state, Player.Listener listener) {
    }

    public static void f0(State state, Player.Listener listener) {
    }

    public static void d(State state, Player.Listener listener) {
    }

    public static void x(State state, Player.Listener listener) {
    }

    public static void k0(State state, Player.Listener listener) {
    }

    public static void C(State state, Player.Listener listener) {
    }

    public static void g0(State state, Player.Listener listener) {
    }

    public static void T(State state, Player.Listener listener) {
    }

    public static void B(State state, Player.Listener listener) {
    }

    public static void d0(State state, Player.Listener listener) {
    }

    public static void h0(State state, Player.Listener listener) {
    }

    public static void P(State state, Player.Listener listener) {
    }

    public static void h(State state, Player.Listener listener) {
    }

    public static void k(State state, Player.Listener listener) {
    }

    public static void q(State state, Player.Listener listener) {
    }

    public static void N(State state, Player.Listener listener) {
    }
}
