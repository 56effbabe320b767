package unnamed;

public abstract class ColorUtils {

    // The colour with its alpha replaced, e.g. withAlpha(0xFFFFFFFF, 110) gives 0x6EFFFFFF.
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
