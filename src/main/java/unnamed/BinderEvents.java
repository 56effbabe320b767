package unnamed;

public final class BinderEvents {
    private BinderEvents() {
    }

    /**
     * Binder death while a listener is set: the listener handles it, nothing is done here.
     */
    public static void onListenerAlive() {
    }
}
