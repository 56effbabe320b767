package unnamed;

import java.util.ArrayList;

/**
 * A parsed show grid: the shows, the zone their slot times are in and the base URL of the logos
 * (empty when the logos sit beside shows.json).
 */
public final class ShowList {
    public final ArrayList shows;
    public final String timeZone;
    public final String imageBaseUrl;

    public ShowList(ArrayList shows, String timeZone, String imageBaseUrl, int unused) {
        this.shows = shows;
        this.timeZone = timeZone;
        this.imageBaseUrl = imageBaseUrl;
    }
}
