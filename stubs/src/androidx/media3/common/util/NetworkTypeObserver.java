// Stand-in for androidx.media3 NetworkTypeObserver: only its Listener type.
package androidx.media3.common.util;

public final class NetworkTypeObserver {

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }
}
