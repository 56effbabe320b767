/*
 * Iterates over the lines of the BufferedReader inside a ReaderHolder, reading one line ahead so
 * hasNext can answer without losing data. hasNext fills nextLine and sets endReached once readLine
 * returns null. next hands out the buffered line and clears the slot, so repeated hasNext calls
 * read nothing extra.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator implements Iterator, ResourceIterable {
    public String nextLine;
    public boolean endReached;
    public final ReaderHolder reader;

    public LineIterator(ReaderHolder reader) {
        this.reader = reader;
    }

    @Override
    public final boolean hasNext() {
        try {
            // Once endReached is set, readLine is not called again, so a finished reader stays at
            // its end.
            if (this.nextLine == null && !this.endReached
                    && (this.nextLine = ((BufferedReader) this.reader.bufferedReader).readLine()) == null) {
                this.endReached = true;
            }
            return this.nextLine != null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            String line = this.nextLine;
            // Clearing the slot makes the following hasNext read a fresh line instead of returning
            // this one again.
            this.nextLine = null;
            return line;
        }
        ObjectDispatcher.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked exceptions from readLine without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
