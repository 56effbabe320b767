/*
 * Keeps four append-only lists, each stored as two parallel arrays that share one count, so entry
 * i of a list is the value at index i in both arrays. Every append checks capacity, doubles both
 * arrays together once the count reaches the length, then writes the pair and increments the
 * count. The arrays have no initial value, so each pair must be assigned before its first append.
 */
package unnamed;

import java.util.Arrays;

/**
 * Four pairs of parallel arrays; each appender doubles both arrays of its pair
 * when they are full.
 */
public final class GrowableArrays {

    public int[] flagKeys;
    public boolean[] flagValues;
    public int flagCount;

    public int[] pairKeys;
    public int[] pairValues;
    public int pairCount;

    public float[] scalarFloats;
    public int[] scalarInts;
    public int scalarCount;

    public int[] stringKeys;
    public String[] stringValues;
    public int stringCount;

    public void appendIntBoolean(final int key, final boolean value) {
        // Example: with length 4 and count 4, both arrays grow to length 8 and the new pair lands
        // at index 4, leaving count 5.
        if (flagCount >= flagKeys.length) {
            flagKeys = Arrays.copyOf(flagKeys, flagKeys.length * 2);
            flagValues = Arrays.copyOf(flagValues, flagValues.length * 2);
        }
        flagKeys[flagCount] = key;
        flagValues[flagCount++] = value;
    }

    public void appendIntPair(final int a, final int b) {
        if (pairCount >= pairKeys.length) {
            pairKeys = Arrays.copyOf(pairKeys, pairKeys.length * 2);
            pairValues = Arrays.copyOf(pairValues, pairValues.length * 2);
        }
        pairKeys[pairCount] = a;
        pairValues[pairCount++] = b;
    }

    public void appendFloatInt(final float value, final int key) {
        // Capacity is read from scalarInts alone, which relies on scalarFloats always having the
        // same length.
        if (scalarCount >= scalarInts.length) {
            scalarInts = Arrays.copyOf(scalarInts, scalarInts.length * 2);
            scalarFloats = Arrays.copyOf(scalarFloats, scalarFloats.length * 2);
        }
        scalarInts[scalarCount] = key;
        scalarFloats[scalarCount++] = value;
    }

    public void appendIntString(final int key, final String value) {
        if (stringCount >= stringKeys.length) {
            stringKeys = Arrays.copyOf(stringKeys, stringKeys.length * 2);
            stringValues = Arrays.copyOf(stringValues, stringValues.length * 2);
        }
        stringKeys[stringCount] = key;
        stringValues[stringCount++] = value;
    }
}
