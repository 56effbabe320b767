// Stand-in for androidx.media3 DefaultPlaybackSessionManager: its R8-named session id
// generator (ServiceFactory kind 1), a random URL-safe id.
package androidx.media3.exoplayer.analytics;

import android.util.Base64;

import java.util.Random;

public final class DefaultPlaybackSessionManager {

    private static final Random RANDOM = new Random();

    public static String a() {
        byte[] bytes = new byte[12];
        RANDOM.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
