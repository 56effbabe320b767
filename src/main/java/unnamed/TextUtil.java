package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String join(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
