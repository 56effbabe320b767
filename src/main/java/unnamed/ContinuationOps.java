package unnamed;

public final class ContinuationOps {
    private ContinuationOps() {
    }

    /**
     * The continuation as seen through its interceptor; there is none here, so it is returned
     * as it is.
     */
    public static Continuable intercepted(Continuable continuation) {
        return continuation;
    }
}
