package unnamed;

import java.util.Arrays;

public final class ContainerSearch {
    private ContainerSearch() {
    }

    /**
     * Binary search on the sorted hashes, then a scan of the entries sharing the hash. Returns the
     * index of the element, or the complement of the slot where it would be inserted (after the
     * last entry with the same hash).
     */
    public static int indexOf(ArraySet set, Object key, int hash) {
        int size = set.size;
        int index = Arrays.binarySearch(set.hashes, 0, size, hash);
        if (index < 0 || equal(key, set.values[index])) {
            return index;
        }
        int end = index + 1;
        for (; end < size && set.hashes[end] == hash; end++) {
            if (equal(key, set.values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && set.hashes[i] == hash; i--) {
            if (equal(key, set.values[i])) {
                return i;
            }
        }
        return ~end;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
