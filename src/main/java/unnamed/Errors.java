package unnamed;

public final class Errors {

    /**
     * Reports a broken precondition of an argument.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
