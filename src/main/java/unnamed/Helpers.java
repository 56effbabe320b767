package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Name comparison for cover-art lookups.
 */
public final class Helpers {

    private Helpers() {
    }

    /**
     * Case, accents and punctuation are ignored. Names match when equal, or when the shorter one
     * (at least 3 characters) appears in the longer one as whole words, so "Beethoven" matches
     * "Ludwig van Beethoven".
     */
    public static boolean namesMatch(String a, String b) {
        String x = normalize(a);
        String y = normalize(b);
        if (x.isEmpty() || y.isEmpty()) {
            return false;
        }
        if (x.equals(y)) {
            return true;
        }
        String shorter = x.length() <= y.length() ? x : y;
        String longer = shorter == x ? y : x;
        return shorter.length() >= 3 && (" " + longer + " ").contains(" " + shorter + " ");
    }

    public static String normalize(String s) {
        if (s == null) {
            return "";
        }
        String plain = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return plain.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", " ").trim();
    }
}
