package unnamed;

/**
 * One line of the local schedule text: days 1 (Monday) to 7 (Sunday), [start, end) in minutes.
 */
public final class ShowSlot {
    public final boolean[] days = new boolean[8];
    public int start;
    public int end;
    public String title;
}
