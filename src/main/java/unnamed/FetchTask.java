package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;


/**
 * Kind 11: loads a cover (an http(s) URL or a local file path) into ArtworkCache.memoryCache,
 * then runs the callback on the main thread. A failed load leaves the cache as it was and skips
 * the callback.
 */
public final class FetchTask implements Runnable {
    /** Covers are decoded at a power-of-two scale that keeps the shorter side at least this. */
    public static final int TARGET_SIZE = 256;

    public final String url;
    public final ResultCallback callback;
    public final int kind;

    public FetchTask(String url, ResultCallback callback, int kind) {
        this.url = url;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (ArtworkCache.memoryCache.get(url) != null) {
            return;
        }
        Bitmap bitmap;
        try {
            boolean isFile = url.startsWith("/");
            byte[] data = isFile ? null : DeezerClient.download(url);
            if (!isFile && data == null) {
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            if (data == null) {
                BitmapFactory.decodeFile(url, options);
            } else {
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
            }
            int sample = 1;
            while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= TARGET_SIZE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            bitmap = data == null ? BitmapFactory.decodeFile(url, options)
                    : BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return;
        }
        ArtworkCache.memoryCache.put(url, bitmap);
        final Bitmap result = bitmap;
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(result));
    }
}
