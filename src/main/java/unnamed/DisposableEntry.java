package unnamed;

/**
 * One awaited item; handle is set when its completion handler is registered.
 */
public class DisposableEntry {
    public Disposable handle;
}
