package unnamed;

/**
 * The ints from first to last, stepping by step; last is already adjusted to be reachable.
 */
public class NumberProgression {
    public final int first;
    public final int last;
    public final int step;

    public NumberProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
