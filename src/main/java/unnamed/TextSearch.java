package unnamed;

/**
 * Text search over CharSequences.
 */
public final class TextSearch {

    /**
     * Index of the first char at or after start that is one of chars, or -1.
     */
    public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        for (int i = Math.max(start, 0); i < text.length(); i++) {
            for (char c : chars) {
                if (charsMatch(c, text.charAt(i), ignoreCase)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Index of the first occurrence of other at or after start, or -1. The last argument is the
     * mask of defaulted arguments of the shipped call and is not read.
     */
    public static int indexOf(CharSequence text, String other, int start, boolean ignoreCase, int defaults) {
        for (int i = Math.max(start, 0); i <= text.length() - other.length(); i++) {
            if (regionMatches(other, 0, text, i, other.length(), ignoreCase)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean regionMatches(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        if (aOffset < 0 || bOffset < 0 || aOffset + length > a.length() || bOffset + length > b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!charsMatch(a.charAt(aOffset + i), b.charAt(bOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    private static boolean charsMatch(char a, char b, boolean ignoreCase) {
        return a == b || (ignoreCase && Character.toLowerCase(a) == Character.toLowerCase(b));
    }
}
