package unnamed;

public final class ResultStates {
    private ResultStates() {
    }

    /**
     * The state kept for a result; a value or a failure is kept as it is.
     */
    public static Object toState(Object result) {
        return result;
    }

    public static void resumeCancellable(Object state, Continuable continuation) {
        continuation.resumeWith(state);
    }
}
