/*
 * Wraps another Sink and forwards write, flush, timeout and close to it unchanged, so a subclass
 * can override only the calls it needs to change. The wrapped sink is fixed at construction and
 * returned by two accessors that behave identically.
 */
package unnamed;

import java.io.IOException;

public abstract class DelegatingSink implements Sink {
    private final Sink delegate;

    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        // Renders as the runtime subclass's simple name followed by the wrapped sink in
        // parentheses.
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        this.delegate.write(source, byteCount);
    }

    public DelegatingSink(Sink sink) {
        this.delegate = sink;
    }
}
