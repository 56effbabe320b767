package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * (a - b) * t + offset; the views pass b as the offset, so t = 0 gives b and t = 1 gives a.
     */
    public static float lerp(float a, float b, float t, float offset) {
        return (a - b) * t + offset;
    }

    /**
     * Weather icon codes run from 1 (sun) to 6 (fog); the icon view switches on the zero-based
     * position.
     */
    public static int ordinal(int weatherType) {
        return weatherType - 1;
    }
}
