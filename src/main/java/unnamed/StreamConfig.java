/*
 * Holds app-wide constants computed once at class load from fixed strings. Three helpers parse
 * flags, turn blank strings into null and split pipe-delimited lists. Numbers go through
 * Long.parseLong, keeping a default if parsing throws, and some are clamped and converted to
 * milliseconds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class StreamConfig {

    private static final String DELIMITER = "|";
    /**
     * Split on '|' and trimmed; this single address yields a one-element array.
     */
    public static final String[] streamUrls = splitList("http://203.0.113.10:8000/stream");
    /**
     * This is the same array object as streamUrls, not a copy. It must follow streamUrls because
     * static initializers run in textual order.
     */
    public static final String[] fallbackUrls = StreamConfig.streamUrls;
    public static final String primaryUrl;
    public static final String[] fallbackTitles;
    public static final boolean isDebug;
    public static final boolean isAltMode;
    public static final boolean isTestMode;
    public static final String debugMode;
    public static final long connectTimeoutMs;
    public static final String proxyHost;
    public static final String[] proxyList;
    public static final String timeZoneId;
    public static final String userAgent;
    public static final boolean isCacheEnabled;
    public static final String shareText;
    public static final String supportText;
    public static final String websiteUrl;
    public static final String storeUrl;
    public static final boolean isWeatherEnabled;
    public static final long refreshIntervalMs;
    public static final String scheduleText;
    public static final String timeZoneOffset;
    public static final boolean hideEmptyHistory;
    public static final long retryDelayMs;
    public static final boolean isMenuThemed;
    public static final boolean isNotifyEnabled;
    public static final String showsUrl;
    public static final String languageCodes;

    static {
        // Index 0 exists only because the list is non-empty; an empty list would throw
        // ArrayIndexOutOfBoundsException here.
        primaryUrl = fallbackUrls[0];

        // One title per stream URL; none are configured, so every title is empty.
        int length = fallbackUrls.length;
        String[] noTitles = new String[0];
        String[] titles = new String[length];
        for (int index = 0; index < length; index++) {
            titles[index] = index < noTitles.length ? noTitles[index].trim() : "";
        }
        fallbackTitles = titles;

        isDebug = isTrue("false");
        isAltMode = isTrue("false");
        // Test mode needs both flags true; with alt mode false, short-circuiting skips the second
        // check.
        isTestMode = isAltMode && isTrue("false");
        debugMode = nullIfBlank("");

        long timeout = 30000L;
        try {
            timeout = Long.parseLong("30000");
        } catch (Exception e) {
            // keep the default
        }
        connectTimeoutMs = timeout;
        try {
            Long.parseLong("120");
        } catch (Exception e) {
            // value is not used
        }

        proxyHost = nullIfBlank("");
        proxyList = splitList("");
        // Europe/Moscow would be used only if the zone string were blank; as written, the result
        // is Asia/Almaty.
        timeZoneId = (nullIfBlank("Asia/Almaty") == null) ? "Europe/Moscow" : "Asia/Almaty";
        userAgent = nullIfBlank("");
        isCacheEnabled = isTrue("true");
        shareText = nullIfBlank("");
        supportText = nullIfBlank("");
        isTrue("false");
        isTrue("false");
        isTrue("false");
        nullIfBlank("");
        websiteUrl = nullIfBlank("https://radio.example/");
        storeUrl = nullIfBlank("https://play.google.com/store/apps/details?id=com.example.radio");
        nullIfBlank("https://vk.com/exampleradio");
        nullIfBlank("");
        List emptyList = Collections.EMPTY_LIST;
        isWeatherEnabled = isTrue("true");

        long refreshMinutes = 45L;
        try {
            refreshMinutes = Long.parseLong("30");
        } catch (Exception e) {
            // keep the default
        }
        // Minutes are clamped to at least 30, then converted: 30 gives 1,800,000 ms, and a parsed
        // 10 would still give 1,800,000.
        refreshIntervalMs = Math.max(30L, refreshMinutes) * 60000L;

        // Entries are separated by '|', and the fields within each entry by ';'; nothing parses
        // them here.
        scheduleText = "1-5;07:00;10:00;\u0416\u04b1\u043b\u0434\u044b\u0437\u0434\u044b \u0442\u0430\u04a3\u0434\u0430|1-5;12:00;15:00;\u0428\u044b\u043d\u044b \u043a\u0435\u0440\u0435\u043a|1-5;17:00;18:00;\u0422\u0456\u043b\u0435\u043a TIME";
        timeZoneOffset = "GMT+05:00";
        hideEmptyHistory = isTrue("true");

        long retrySeconds = 20L;
        try {
            retrySeconds = Long.parseLong("20");
        } catch (Exception e) {
            // keep the default
        }
        // Negative seconds clamp to 0; 20 s becomes 20,000 ms.
        retryDelayMs = Math.max(0L, retrySeconds) * 1000L;

        isMenuThemed = isTrue("true");
        isNotifyEnabled = isTrue("true");
        showsUrl = nullIfBlank("https://lab.example/radio/shows/shows.json");
        languageCodes = "kk,ru,en,uz";
    }

    /**
     * Case-insensitive and ignores surrounding whitespace: " TRUE " gives true, while anything
     * else, such as "yes", gives false. A null argument throws NullPointerException at trim.
     */
    public static boolean isTrue(String s) {
        return "true".equalsIgnoreCase(s.trim());
    }

    public static String[] splitList(String s) {
        if (s.trim().isEmpty()) return new String[0];

        // The delimiter sits inside a character class so that '|' is matched literally rather than
        // as regex alternation.
        String[] split = s.split("[" + DELIMITER + "]");
        List<String> list = new ArrayList<String>();
        for (String ss : split) {
            // Blank pieces are dropped and the rest trimmed, so "a||b " gives [a, b].
            if (!ss.trim().isEmpty()) list.add(ss.trim());
        }

        return list.toArray(new String[0]);
    }

    /**
     * Returns the trimmed string, or null when it is empty or only whitespace; for example, "  x "
     * gives "x".
     */
    public static String nullIfBlank(String s) {
        if (s.trim().isEmpty()) return null;
        else return s.trim();
    }
}
