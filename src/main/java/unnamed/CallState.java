/*
 * Holds one call's collaborators and the handle of its in-flight work, so that release can cancel
 * that work in the right way. An IndexedSlot is cancelled at the stored index in the owner's
 * context, a Disposable is disposed, and anything else is ignored.
 */
package unnamed;

public final class CallState {

    public final CallOwner owner;
    public final Dispatcher dispatcher;
    public final Transform request;
    public final Transform response;
    public final Object lock;
    public final Callback callback;
    public int index;
    public Object pending;

    public CallState(CallOwner callOwner, Dispatcher callDispatcher, Transform requestTransform, Transform responseTransform, LogHelper logHelper, Callback stateCallback) {
        this.owner = callOwner;
        this.dispatcher = callDispatcher;
        this.request = requestTransform;
        this.response = responseTransform;
        this.lock = logHelper;
        this.callback = stateCallback;
        // Starts at -1; that is the value passed to cancelAt if release runs before an index is
        // set.
        this.index = -1;
    }

    public final void release() {
        Object obj = this.pending;
        if (obj instanceof IndexedSlot) {
            ((IndexedSlot) obj).cancelAt(this.index, this.owner.context);
            return;
        }
        Disposable disposable = obj instanceof Disposable ? (Disposable) obj : null;
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
