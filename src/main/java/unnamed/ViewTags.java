package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view tags; the screens only read the map.
 */
public final class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewTags() {
    }
}
