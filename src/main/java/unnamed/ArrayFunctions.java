package unnamed;

import java.util.Arrays;

/**
 * Array copies: source range [start, end) goes to the destination from destOffset.
 */
public final class ArrayFunctions {
    private ArrayFunctions() {
    }

    public static void copyIntsInto(int destOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    public static void copyObjectsInto(Object[] source, int destOffset, Object[] destination, int start, int end) {
        System.arraycopy(source, start, destination, destOffset, end - start);
    }

    /**
     * mask marks the arguments left at their defaults (6: the range starts at 0), so the first end
     * elements are copied to destOffset.
     */
    public static void copyObjectsIntoDefaults(Object[] source, int destOffset, Object[] destination, int end, int mask) {
        copyObjectsInto(source, destOffset, destination, 0, end);
    }

    public static Object[] copyObjectRange(Object[] source, int start, int end) {
        return Arrays.copyOfRange(source, start, end);
    }
}
