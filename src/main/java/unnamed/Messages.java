/*
 * Joins numbers and text in order; format(3, 7, "Page ", " of ") gives "Page 3 of 7".
 */
package unnamed;

public final class Messages {
    private Messages() {
    }

    /**
     * Builds prefix + first + middle + second.
     */
    public static String format(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
