/*
 * Tests membership in any Iterable: a Collection answers through its own contains, and other
 * iterables are scanned until the first match.
 */
package unnamed;

import java.util.Collection;

public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    public static boolean contains(Iterable elements, Object element) {
        if (elements instanceof Collection) {
            return ((Collection) elements).contains(element);
        }
        for (Object item : elements) {
            // Null-aware equality: a null element matches only a null item.
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }
}
