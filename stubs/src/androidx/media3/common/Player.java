// Stand-in for androidx.media3 Player: only the Listener type the code names.
package androidx.media3.common;

public interface Player {

    interface Listener {
    }
}
