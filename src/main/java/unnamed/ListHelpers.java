package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class ListHelpers {

    /**
     * The only element of the list; an empty list or one with more elements fails.
     */
    public static Object single(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        if (list.size() != 1) {
            throw new IllegalArgumentException("List has more than one element.");
        }
        return list.get(0);
    }
}
