/*
 * Turns a player state snapshot and an integer event code into a ListenerSet event. When the
 * listener set invokes it with a listener, it casts that listener to Player.Listener and passes
 * it, with the stored state, to one static SimpleBasePlayer method picked by the code.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class ListenerEvent implements ListenerSet.Event {
    /**
     * Picks the branch below: codes 0 through 25 each reach their own method, and any other value
     * falls to the default branch.
     */
    public final int eventType;
    /**
     * Captured at construction, so every listener this event is invoked with receives the same
     * state reference.
     */
    public final SimpleBasePlayer.State state;

    public ListenerEvent(SimpleBasePlayer.State state, int eventType) {
        this.eventType = eventType;
        this.state = state;
    }

    @Override
    public final void invoke(Object listenerObj) {
        // Read once into a local, so every branch passes the same reference.
        SimpleBasePlayer.State state = this.state;
        // The cast throws ClassCastException if the object handed in is not a Player.Listener.
        Player.Listener listener = (Player.Listener) listenerObj;
        switch (this.eventType) {
            case 0:
                SimpleBasePlayer.J(state, listener);
                return;
            case 1:
                SimpleBasePlayer.E(state, listener);
                return;
            case 2:
                SimpleBasePlayer.j(state, listener);
                return;
            case 3:
                SimpleBasePlayer.b(state, listener);
                return;
            case 4:
                SimpleBasePlayer.U(state, listener);
                return;
            case 5:
                SimpleBasePlayer.e0(state, listener);
                return;
            case 6:
                SimpleBasePlayer.O(state, listener);
                return;
            case 7:
                SimpleBasePlayer.v(state, listener);
                return;
            case 8:
                SimpleBasePlayer.W(state, listener);
                return;
            case 9:
                SimpleBasePlayer.i(state, listener);
                return;
            case 10:
                SimpleBasePlayer.X(state, listener);
                return;
            case 11:
                SimpleBasePlayer.R(state, listener);
                return;
            case 12:
                SimpleBasePlayer.f0(state, listener);
                return;
            case 13:
                SimpleBasePlayer.d(state, listener);
                return;
            case 14:
                SimpleBasePlayer.x(state, listener);
                return;
            case 15:
                SimpleBasePlayer.k0(state, listener);
                return;
            case 16:
                SimpleBasePlayer.C(state, listener);
                return;
            case 17:
                SimpleBasePlayer.g0(state, listener);
                return;
            case 18:
                SimpleBasePlayer.T(state, listener);
                return;
            case 19:
                SimpleBasePlayer.B(state, listener);
                return;
            case 20:
                SimpleBasePlayer.d0(state, listener);
                return;
            case 21:
                SimpleBasePlayer.h0(state, listener);
                return;
            case 22:
                SimpleBasePlayer.P(state, listener);
                return;
            case 23:
                SimpleBasePlayer.h(state, listener);
                return;
            case 24:
                SimpleBasePlayer.k(state, listener);
                return;
            case 25:
                SimpleBasePlayer.q(state, listener);
                return;
            // Any code outside 0 to 25, for example 26 or -1, ends up calling N.
            default:
                SimpleBasePlayer.N(state, listener);
                return;
        }
    }
}
