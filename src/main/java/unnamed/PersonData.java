package unnamed;

import androidx.core.graphics.drawable.IconCompat;

/**
 * The fields of a notification person: name, icon, URI, key, and whether it is a bot and
 * important.
 */
public final class PersonData {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;
}
