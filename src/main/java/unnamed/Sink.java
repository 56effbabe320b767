package unnamed;

import java.io.IOException;

/**
 * Receives bytes moved out of a Buffer.
 */
public interface Sink {
    void write(Buffer source, long byteCount) throws IOException;

    void flush() throws IOException;

    Timeout timeout();

    void close();
}
