/*
 * A lazily mapped list view: nothing is copied, each get applies transform to the backing element,
 * and size follows the backing list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import java.util.function.Function;

/**
 * View of a random-access list with each element passed through transform.
 */
public final class RandomAccessListWrapper extends AbstractList implements RandomAccess {
    public final List fromList;
    public final Function transform;

    public RandomAccessListWrapper(List fromList, Function transform) {
        this.fromList = fromList;
        this.transform = transform;
    }

    @Override
    public Object get(int index) {
        // There is no caching, so reading the same index twice calls transform twice, and changes
        // to fromList show through.
        return this.transform.apply(this.fromList.get(index));
    }

    @Override
    public int size() {
        return this.fromList.size();
    }
}
