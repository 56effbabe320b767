/*
 * Static guards: illegalState always throws with the message, and requireNotNull throws only for
 * null.
 */
package unnamed;

/**
 * Throws for a broken precondition.
 */
public final class Checks {
    private Checks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
