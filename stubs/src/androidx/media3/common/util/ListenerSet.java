// Stand-in for androidx.media3 ListenerSet: only its Event callback type.
package androidx.media3.common.util;

public final class ListenerSet {

    public interface Event<T> {
        void invoke(T listener);
    }
}
