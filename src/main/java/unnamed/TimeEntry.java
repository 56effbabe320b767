package unnamed;

/**
 * One programme of a schedule day; times are minutes from midnight in the schedule's zone.
 */
public final class TimeEntry {
    public final int startMinute;
    public final int endMinute;
    public final String title;
    /** Never null; "" when the programme has none. */
    public final String subtitle;

    public TimeEntry(int startMinute, int endMinute, String title, String subtitle) {
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        this.title = title;
        this.subtitle = subtitle;
    }
}
