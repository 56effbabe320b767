/*
 * Every call to concurrentModification throws ConcurrentModificationException; it never returns
 * normally.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
