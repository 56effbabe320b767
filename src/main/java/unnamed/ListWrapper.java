/*
 * Presents a sequential list view over a backing list together with a function. Iterators come
 * from MappedListIterator built over the backing list's iterator. Size, emptiness and range
 * removal act directly on the backing list, so removals write through.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Function;

public final class ListWrapper extends AbstractSequentialList implements Serializable {
    public final List fromList;
    public final Function function;

    @Override
    public final ListIterator listIterator(int index) {
        // The index is passed straight to the backing iterator, so its bounds rules apply.
        return new MappedListIterator(this, this.fromList.listIterator(index), 1);
    }

    @Override
    public final int size() {
        return this.fromList.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.fromList.isEmpty();
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the sub-list view removes the range from the backing list itself.
        this.fromList.subList(fromIndex, toIndex).clear();
    }

    public ListWrapper(List list, Function function) {
        // Throws NullPointerException at construction when the list is null.
        list.getClass();
        this.fromList = list;
        this.function = function;
    }
}
