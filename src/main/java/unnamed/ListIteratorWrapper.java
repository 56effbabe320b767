/*
 * Wraps an iterator so that each element is mapped by the subclass's transform as it is read.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator that passes each element of the wrapped iterator through transform.
 */
public abstract class ListIteratorWrapper implements Iterator {
    public final Iterator iterator;

    public ListIteratorWrapper(Iterator iterator) {
        this.iterator = iterator;
    }

    public abstract Object transform(Object value);

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // transform runs once per next call, only on the element being read.
        return transform(this.iterator.next());
    }

    @Override
    public final void remove() {
        // Removal goes to the wrapped iterator and drops the source element returned last.
        this.iterator.remove();
    }
}
