/*
 * Holds a fixed start/end index pair plus eight flags; isValid accepts only a non-negative start
 * and a non-empty range.
 */
package unnamed;

public final class IndexWindow {

    public final int start;

    public final int end;

    public final boolean[] flags;

    public IndexWindow(int start, int end) {
        this.flags = new boolean[8];
        this.start = start;
        this.end = end;
    }

    public final boolean isValid() {
        // For example, (3, 3) and (-1, 4) are both invalid.
        return start >= 0 && end > start;
    }
}
