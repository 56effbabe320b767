/*
 * Wraps a ListIterator so that elements returned while moving backward pass through the owning
 * list's mapping function. The kind picks which list wrapper type supplies that function. add and
 * set are refused, and the index queries go straight to the wrapped iterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedListIterator extends ListIteratorWrapper implements ListIterator {
    public final int kind;
    public final AbstractList list;

    public MappedListIterator(AbstractList list, ListIterator iterator, int kind) {
        super(iterator);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object transform(Object value) {
        // Kind 0 expects a RandomAccessListWrapper and any other kind casts to ListWrapper. A list
        // of the other type fails with ClassCastException on the first element transformed.
        switch (this.kind) {
            case 0:
                return ((RandomAccessListWrapper) this.list).transform.apply(value);
            default:
                return ((ListWrapper) this.list).function.apply(value);
        }
    }

    @Override
    public final void add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        // The raw element is fetched first and then mapped, so the position moves exactly as it
        // does in the wrapped iterator.
        return this.transform(((ListIterator) this.iterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void set(Object value) {
        throw new UnsupportedOperationException();
    }
}
