/*
 * Iterates an ArraySet by index over values, up to the live size. next arms removal and remove
 * disarms it, so every remove must follow its own next; a second remove in a row throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the live slots of an ArraySet by index; remove drops the element last returned.
 */
public final class ArraySetIterator implements Iterator {
    public final ArraySet set;
    public int index;
    public boolean canRemove;

    public ArraySetIterator(ArraySet set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index < set.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return set.values[index++];
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        // Stepping back first points at the element next just returned; the following next reads
        // this same slot again.
        set.removeAt(--index);
    }
}
