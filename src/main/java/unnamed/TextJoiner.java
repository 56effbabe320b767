/*
 * Builds labels from an int, placed between a prefix and a suffix or appended to a builder.
 */
package unnamed;

/**
 * Joins a number with text around it.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * builder is changed in place; the builder's whole text is returned.
     */
    public static String append(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
