package unnamed;

/**
 * One chapter of an archive playlist: its start time in the recording ("h:mm:ss", "mm:ss" or
 * seconds), its title and the audio URL.
 */
public final class ArchiveTrack {
    public final String time;
    public final String title;
    public final String url;

    public ArchiveTrack(String time, String title, String url) {
        this.time = time;
        this.title = title;
        this.url = url;
    }

    /** "1:02:05" gives 3725, "02:05" gives 125; an unreadable time gives 0. */
    public int startSecond() {
        int seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Integer.parseInt(part.trim());
            }
        } catch (Exception e) {
            return 0;
        }
        return seconds;
    }
}
