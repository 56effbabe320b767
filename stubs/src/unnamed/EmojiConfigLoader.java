package unnamed;

import android.content.Context;

/**
 * Stand-in for the emoji library's default background loader: the context the font provider is
 * looked up for.
 */
public final class EmojiConfigLoader {
    public Context context;
}
