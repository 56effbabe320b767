package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Covers by URL, bounded by their size in bytes.
 */
public final class BitmapCache extends LruCache<String, Bitmap> {
    public BitmapCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
