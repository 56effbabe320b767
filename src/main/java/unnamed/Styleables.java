package unnamed;

import com.app.classsicradio.R;

public final class Styleables {
    /** Index 0 is cornerRadius (a dimension). */
    public static final int[] coverImageView = R.styleable.CoverImageView;

    private Styleables() {
    }
}
