package unnamed;

/**
 * The live stream the player and the recorder open.
 */
public final class StationUrls {
    public static final String streamUrl = StreamConfig.primaryUrl;

    private StationUrls() {
    }
}
