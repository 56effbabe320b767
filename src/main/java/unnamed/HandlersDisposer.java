/*
 * Disposes a fixed array of entries when a cancellation arrives, ignoring the cause it is given.
 */
package unnamed;

public final class HandlersDisposer implements CancelHandler {
    public final DisposableEntry[] handlers;

    public HandlersDisposer(DisposableEntry[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        this.disposeAll();
    }

    /**
     * Walks the entries in array order and calls dispose on each handle. A null handle reports an
     * uninitialized property and throws, so entries after it are never disposed. An empty array
     * disposes nothing.
     */
    public final void disposeAll() {
        DisposableEntry[] entries = this.handlers;
        int count = entries.length;

        for (int index = 0; index < count; ++index) {
            DisposableEntry entry = entries[index];
            Disposable handle = entry.handle;
            if (handle == null) {
                RuntimeChecks.throwUninitializedProperty("handle");
                throw null;
            }

            handle.dispose();
        }

    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handlers + ']';
    }
}
