package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * One show of the weekly grid: localized texts by language code, its logo file name, link and
 * air slots.
 */
public final class ArtworkInfo {
    public final String id;
    public final String logo;
    public final String url;
    public final boolean background;
    public final HashMap title;
    public final HashMap kind;
    public final HashMap hosts;
    public final HashMap desc;
    public final ArrayList slots = new ArrayList();
    // Display title in the default locale's language, with ShowGrid.getLocalized's fallbacks.
    public final String text;

    public ArtworkInfo(String id, String logo, String url, boolean background, HashMap title, HashMap kind, HashMap hosts, HashMap desc) {
        this.id = id;
        this.logo = logo;
        this.url = url;
        this.background = background;
        this.title = title;
        this.kind = kind;
        this.hosts = hosts;
        this.desc = desc;
        this.text = ShowGrid.getLocalized(title, Locale.getDefault().getLanguage());
    }

    /**
     * The first slot flagged for the day (Monday = 1 ... Sunday = 7), or null when the show does
     * not air that day.
     */
    public final IndexWindow findWindow(int day) {
        for (Object slot : slots) {
            IndexWindow indexWindow = (IndexWindow) slot;
            if (day >= 1 && day <= 7 && indexWindow.flags[day]) {
                return indexWindow;
            }
        }
        return null;
    }
}
