package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the emoji library's font metadata loader: the executor it loads on, guarded by
 * lock, and load().
 */
public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor executor;

    public abstract void load(LoadCallback callback);
}
