/*
 * Keeps a set of objects in two parallel arrays, one of recorded hash codes and one of elements,
 * with size marking how many leading slots are in use. Lookups go through ContainerSearch.indexOf,
 * whose result either locates an element or, when negative, encodes where add must insert it.
 * Inserts and removals shift the tail of both arrays together so they stay aligned. Mutators
 * compare the size read at entry with the current one and report a concurrent modification on
 * mismatch.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, MutableSetMarker {

	/**
	 * Hash recorded for the element in the same slot of values, 0 for null; only the first size
	 * entries are meaningful.
	 */
	public int[] hashes;

	public Object[] values;

	/**
	 * Count of occupied leading slots in both arrays.
	 */
	public int size;

	/**
	 * A capacity of zero or less shares the empty arrays, so the first add allocates 4 slots.
	 */
	public ArraySet(final int capacity) {
		super();
		if (capacity > 0) {
			hashes = new int[capacity];
			values = new Object[capacity];
		} else {
			hashes = EmptyArrays.INTS;
			values = EmptyArrays.OBJECTS;
		}
	}

	/**
	 * Index must be below size; removing the last remaining element falls back to clear, which
	 * swaps in the shared empty arrays.
	 */
	public final Object removeAt(final int index) {
		int size = this.size;
		Object[] oldValues = this.values;
		Object oldValue = oldValues[index];
		if (size <= 1) {
			this.clear();
			return oldValue;
		} else {
			int newSize = size - 1;
			int shrinkAt;
			int tailSize;
			// Shrink the backing arrays once they are less than a third full.
			if (this.hashes.length > 8 && size < this.hashes.length / 3) {
				// New capacity is 1.5 times the pre-removal size, at least 8: with 30 slots and
				// size 9, 9 < 10, so the arrays shrink to 9 + 4 = 13.
				shrinkAt = size > 8 ? size + (size >> 1) : 8;
				int[] ohashes = this.hashes;
				this.hashes = new int[shrinkAt];
				this.values = new Object[shrinkAt];
				if (index > 0) {
					ArrayFunctions.copyIntsInto(0, 0, index, ohashes, this.hashes);
					ArrayFunctions.copyObjectsIntoDefaults(oldValues, 0, this.values, index, 6);
				}

				// Entries after index move down one slot into the new arrays, closing the gap.
				if (index < newSize) {
					tailSize = index + 1;
					ArrayFunctions.copyIntsInto(index, tailSize, size, ohashes, this.hashes);
					ArrayFunctions.copyObjectsInto(oldValues, index, this.values, tailSize, size);
				}
			} else {
				if (index < newSize) {
					tailSize = index + 1;
					ArrayFunctions.copyIntsInto(index, tailSize, size, this.hashes, this.hashes);
					ArrayFunctions.copyObjectsInto(this.values, index, this.values, tailSize, size);
				}

				// Needed only when the arrays are reused, since the vacated last slot would
				// otherwise keep its reference.
				this.values[newSize] = null;
			}

			// Size is committed only after the copies and only if nothing changed it meanwhile;
			// otherwise CollectionErrors is told and null returned.
			if (size == this.size) {
				this.size = newSize;
				return oldValue;
			} else {
				CollectionErrors.concurrentModification();
				return null;
			}
		}
	}

	@Override
	public final boolean add(Object element) {
		int oSize = this.size;
		int searchResult;
		int hash;
		if (element == null) {
			searchResult = ContainerSearch.indexOf(this, null, 0);
			hash = 0;
		} else {
			hash = element.hashCode();
			searchResult = ContainerSearch.indexOf(this, element, hash);
		}

		if (searchResult >= 0) {
			return false;
		} else {
			// A negative search result is the complement of the insertion point.
			int index = ~searchResult;
			if (oSize >= this.hashes.length) {
				// Under 4 elements grows to 4, 4 to 7 grows to 8, otherwise by half: 8 becomes 12,
				// 12 becomes 18.
				int newCapacity = oSize >= 8 ? oSize + (oSize >> 1) : (oSize >= 4 ? 8 : 4);
				int[] oldHashes = this.hashes;
				Object[] oldValues = this.values;
				this.hashes = new int[newCapacity];
				this.values = new Object[newCapacity];
				if (oSize != this.size) {
					CollectionErrors.concurrentModification();
					return false;
				}

				if (this.hashes.length != 0) {
					ArrayFunctions.copyIntsInto(0, 0, oldHashes.length, oldHashes, this.hashes);
					ArrayFunctions.copyObjectsIntoDefaults(oldValues, 0, this.values, oldValues.length, 6);
				}
			}

			// Moves the tail up one slot to free index; this runs after any growth, so the shift
			// works in the new arrays.
			if (index < oSize) {
				int shiftFrom = index + 1;
				ArrayFunctions.copyIntsInto(shiftFrom, index, oSize, this.hashes, this.hashes);
				ArrayFunctions.copyObjectsInto(this.values, shiftFrom, this.values, index, oSize);
			}

			if (oSize != this.size || index >= this.hashes.length) {
				CollectionErrors.concurrentModification();
				return false;
			} else {
				this.hashes[index] = hash;
				this.values[index] = element;
				this.size = oSize + 1;
				return true;
			}
		}
	}

	@Override
	public final boolean addAll(Collection elements) {
		int oSize = this.size;
		// Pre-sizes to the sum of both sizes so the adds below do not reallocate; duplicates leave
		// part of that room unused.
		int requiredSize = this.size + elements.size();
		boolean changed = false;
		if (this.hashes.length < requiredSize) {
			int[] oldHashes = this.hashes;
			Object[] oldValues = this.values;
			this.hashes = new int[requiredSize];
			this.values = new Object[requiredSize];
			if (oSize > 0) {
				ArrayFunctions.copyIntsInto(0, 0, oSize, oldHashes, this.hashes);
				ArrayFunctions.copyObjectsIntoDefaults(oldValues, 0, this.values, this.size, 6);
			}
		}

		if (this.size == oSize) {
			for (Object element : elements) {
				// Each element goes through add, so elements already present are skipped.
				changed |= this.add(element);
			}
			return changed;
		}

		CollectionErrors.concurrentModification();
		return false;
	}

	@Override
	public final int size() {
		return this.size;
	}

	@Override
	public final boolean isEmpty() {
		return this.size <= 0;
	}

	@Override
	public final void clear() {
		// Only a non-empty set drops its arrays; an empty one keeps any spare capacity.
		if (this.size != 0) {
			this.hashes = EmptyArrays.INTS;
			this.values = EmptyArrays.OBJECTS;
			this.size = 0;
		}

		if (this.size != 0) {
			CollectionErrors.concurrentModification();
		}
	}

	@Override
	public final boolean contains(Object element) {
		return (element == null ? ContainerSearch.indexOf(this, null, 0) : ContainerSearch.indexOf(this, element, element.hashCode())) >= 0;
	}

	@Override
	public final boolean containsAll(Collection elements) {
		Iterator iterator = elements.iterator();

		Object element;
		do {
			if (!iterator.hasNext()) {
				return true;
			}

			element = iterator.next();
		} while (this.contains(element));

		return false;
	}

	@Override
	public final boolean equals(Object other) {
		// Equal when the other Set has the same size and contains every element here; a
		// NullPointerException or ClassCastException from its contains counts as unequal.
		if (this == other) return true;
		if (other instanceof Set) {
			Set<?> o = (Set<?>) other;
			if (size != o.size()) return false;
			try {
				for (int i = 0; i < size; i++) {
					Object key = values[i];
					if (!o.contains(key)) return false;
				}
			} catch (NullPointerException | ClassCastException e) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Sums the hashes recorded at insertion, wrapping on overflow, with null counting 0.
		int result = 0;
		int[] hashes = this.hashes;
		int s = size;
		for (int i = 0; i < s; i++) {
			result += hashes[i];
		}
		return result;
	}

	@Override
	public final Iterator iterator() {
		return new ArraySetIterator(this);
	}

	@Override
	public final boolean remove(Object element) {
		int index = element == null ? ContainerSearch.indexOf(this, null, 0) : ContainerSearch.indexOf(this, element, element.hashCode());
		if (index >= 0) {
			this.removeAt(index);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final boolean removeAll(Collection elements) {
		boolean changed = false;
		Iterator iterator = elements.iterator();

		while (iterator.hasNext()) {
			Object element = iterator.next();
			if (this.remove(element)) {
				changed = true;
			}
		}

		return changed;
	}

	@Override
	public final boolean retainAll(Collection elements) {
		boolean changed = false;
		int lastIndex = this.size - 1;
		if (lastIndex >= 0) {
			int step = 0;

			// Walk backwards so removals do not shift unvisited entries.
			while (true) {
				// Step 0 visits the last index: with size 3 the indexes go 2, 1, 0, and the loop
				// stops once step equals lastIndex.
				int index = lastIndex - step;
				if (!CollectionFunctions.contains(elements, this.values[index])) {
					this.removeAt(index);
					changed = true;
				}

				if (step == lastIndex) {
					break;
				}

				++step;
			}
		}

		return changed;
	}

	@Override
	public final Object[] toArray() {
		return ArrayFunctions.copyObjectRange(this.values, 0, this.size);
	}

	@Override
	public final Object[] toArray(Object[] array) {
		// A too-short array is replaced by a new one of the same component type; a longer one gets
		// null right after the last element.
		if (array.length < this.size) {
			array = (Object[]) Array.newInstance(array.getClass().getComponentType(), this.size);
		} else if (array.length > this.size) {
			array[this.size] = null;
		}

		ArrayFunctions.copyObjectsInto(this.values, 0, array, 0, this.size);
		return array;
	}

	@Override
	public final String toString() {
		if (isEmpty()) return "{}";
		StringBuilder buffer = new StringBuilder(size * 14);
		buffer.append('{');
		for (int i = 0; i < size; i++) {
			if (i > 0) buffer.append(", ");
			Object key = values[i];
			// A set containing itself prints a marker instead of recursing into its own toString.
			if (key != this) buffer.append(key);
			else buffer.append("(this Set)");
		}
		return buffer.append('}').toString();
	}
}
