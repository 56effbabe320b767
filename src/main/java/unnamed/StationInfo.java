package unnamed;

/**
 * What the now-playing poll knows of the station when no track title is on air.
 */
public final class StationInfo {
    public final String name;
    public final String showText;

    public StationInfo(String name, String showText) {
        this.name = name;
        this.showText = showText;
    }
}
