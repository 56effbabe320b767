package unnamed;

import java.util.Locale;

/**
 * One played song. artist and title are never null ("" when unknown).
 */
public final class TrackEntry {
    public final String artist;
    public final String title;
    /** Cover URL once one is known; the history row downloads it. */
    public String artworkUrl;
    /** Used for the row's cover when artworkUrl is null: a URL or a local file path. */
    public String artworkFile;
    public final long playedAt;

    public TrackEntry(String artist, String title, String artworkUrl, String artworkFile, long playedAt) {
        this.artist = artist == null ? "" : artist;
        this.title = title == null ? "" : title;
        this.artworkUrl = artworkUrl;
        this.artworkFile = artworkFile;
        this.playedAt = playedAt;
    }

    public String key() {
        return keyOf(artist, title);
    }

    /**
     * Case, surrounding blanks and runs of blanks do not count: " ABBA " / "Dancing  Queen" and
     * "abba" / "dancing queen" give the same key.
     */
    public static String keyOf(String artist, String title) {
        return normalize(artist) + "\n" + normalize(title);
    }

    private static String normalize(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }
}
