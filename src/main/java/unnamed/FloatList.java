/*
 * Growable float buffer whose build returns a copy trimmed to the used size.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList extends ArrayBuilder {
    public float[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        float[] current = this.values;
        if (current.length < i) {
            // Grows to at least double the current length: with a length of 8, a request for 10
            // gives 16, and a request for 20 gives 20.
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(current, i);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
