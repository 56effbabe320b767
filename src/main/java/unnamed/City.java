package unnamed;

/**
 * One entry of the city list: its name, the station's FM frequency there (may be empty) and the
 * coordinates the weather is fetched for.
 */
public final class City {
    public final String name;
    public final String frequency;
    public final double latitude;
    public final double longitude;

    public City(String name, String frequency, double latitude, double longitude) {
        this.name = name;
        this.frequency = frequency;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
