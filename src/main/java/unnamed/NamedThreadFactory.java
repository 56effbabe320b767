/*
 * Creates threads through one of two helper factories chosen by kind, passing the stored name,
 * daemon flag and task unchanged. Kind 0 uses the OkHttp internal helper, and every other value
 * uses the oq5 helper.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

import yads.oq5;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, int kind, boolean daemon) {
        this.kind = kind;
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return _UtilJvmKt.a(this.name, this.daemon, runnable);
            default:
                return oq5.a(this.name, this.daemon, runnable);
        }
    }
}
