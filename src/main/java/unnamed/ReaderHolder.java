package unnamed;

import java.io.BufferedReader;

/**
 * Holds the reader that LineIterator reads its lines from.
 */
public final class ReaderHolder {
    public final Object bufferedReader;

    public ReaderHolder(BufferedReader bufferedReader) {
        this.bufferedReader = bufferedReader;
    }
}
