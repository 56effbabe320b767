/*
 * Accepts writes by discarding them: write skips the given number of bytes from the source buffer,
 * so the buffer drains as if consumed. close and flush do nothing.
 */
package unnamed;

public final class NoOpSink implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        source.skip(byteCount);
    }
}
