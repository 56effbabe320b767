package unnamed;

/**
 * The ints from start up to, but not including, end.
 */
public final class NumberRange extends NumberProgression {

    public NumberRange(int start, int end, int step) {
        super(start, end - 1, step);
    }
}
