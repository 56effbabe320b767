/*
 * Example: join("(", 3, "/", 7, ")") gives "(3/7)".
 */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String join(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
