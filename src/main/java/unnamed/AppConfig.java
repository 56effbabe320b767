package unnamed;

/**
 * The main screen's configuration names over StreamConfig's values.
 */
public final class AppConfig {
    /** Page 1 (played songs) shows only once there is history. */
    public static final boolean hideEmptyHistory = StreamConfig.hideEmptyHistory;
    public static final String scheduleText = StreamConfig.scheduleText;
    public static final String scheduleTimeZone = StreamConfig.timeZoneOffset;
    public static final boolean weatherEnabled = StreamConfig.isWeatherEnabled;
    public static final long weatherCacheTtl = StreamConfig.refreshIntervalMs;
    public static final String relatedApp = StreamConfig.storeUrl;
    public static final String websiteUrl = StreamConfig.websiteUrl;
    /** No now-playing URL is configured for this station. */
    public static final boolean metadataEnabled = false;
    /** No schedule URL is configured for this station, so the schedule page stays off. */
    public static final String scheduleUrl = null;

    private AppConfig() {
    }
}
