/*
 * Returns a media3 component on each get call, chosen by the kind fixed at construction, so one
 * instance always takes the same branch.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.session.SimpleBitmapLoader;

/**
 * Supplies the media3 component selected by {@code kind}.
 */
public final class ServiceFactory implements ObjectSupplier {
    public final int kind;

    public ServiceFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return DataSourceBitmapLoader.b();
            case 1:
                return DefaultPlaybackSessionManager.a();
            case 2:
                return new DefaultLoadControl();
            case 3:
                return SimpleBitmapLoader.c();
        }
        // Kinds outside 0 to 3 reach this throw. Case 2 builds a new DefaultLoadControl on every
        // call.
        throw new IllegalStateException();
    }
}
