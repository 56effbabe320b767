/*
 * Wraps a source and enforces an exact expected byte count. When limited, reads are capped to the
 * bytes still expected. A stream that ends short or yields too much raises an IOException
 * reporting expected versus actual bytes.
 */
package unnamed;

import java.io.IOException;

public final class FixedLengthSource extends DelegatingSource {
    public final long byteCount;
    public long bytesRead;
    public final boolean limited;

    public FixedLengthSource(Source source, long j, boolean z) {
        super(source);
        this.byteCount = j;
        this.limited = z;
    }

    @Override // unnamed.DelegatingSource
    public final long read(Buffer buffer, long j) {
        try {
            buffer.getClass();
            long j2 = this.bytesRead;
            long j3 = this.byteCount;
            // Once more than byteCount has been read, the request shrinks to zero. When limited
            // and exactly byteCount is done, end of stream is reported without touching the
            // source.
            if (j2 > j3) {
                j = 0;
            } else if (this.limited) {
                long j4 = j3 - j2;
                if (j4 == 0) {
                    return -1L;
                }
                // Example: byteCount 100, bytesRead 90 and a request of 8192 give a read of at
                // most 10.
                j = Math.min(j, j4);
            }
            long read = super.read(buffer, j);
            if (read != -1) {
                this.bytesRead += read;
            }
            long j5 = this.bytesRead;
            // Fails when the source ends before byteCount or has produced more than byteCount.
            if ((j5 < j3 && read == -1) || j5 > j3) {
                if (read > 0 && j5 > j3) {
                    // The surplus is trimmed from the buffer's tail before throwing. With
                    // byteCount 100 and bytesRead 104, the buffer keeps its size minus 4 bytes and
                    // the rest is discarded.
                    long j6 = buffer.size - (j5 - j3);
                    Buffer buffer2 = new Buffer();
                    buffer2.writeAll(buffer);
                    buffer.write(buffer2, j6);
                    buffer2.clear();
                }
                throw new IOException("expected " + j3 + " bytes but got " + this.bytesRead);
            }
            return read;
        } catch (Throwable thrown) {
            // Every exception, including the IOException above, leaves this method undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
