package unnamed;

import java.util.Arrays;

/**
 * Bytes held in memory: writes append at the end, skip and moves take from the front.
 */
public final class Buffer {
    public byte[] data = new byte[0];
    public long size;

    /**
     * Drops byteCount bytes from the front; more than size throws.
     */
    public void skip(long byteCount) {
        this.data = Arrays.copyOfRange(this.data, (int) byteCount, (int) this.size);
        this.size -= byteCount;
    }

    /**
     * Moves byteCount bytes from the front of source to the end of this buffer.
     */
    public void write(Buffer source, long byteCount) {
        byte[] joined = Arrays.copyOf(this.data, (int) (this.size + byteCount));
        System.arraycopy(source.data, 0, joined, (int) this.size, (int) byteCount);
        source.skip(byteCount);
        this.data = joined;
        this.size += byteCount;
    }

    public long writeAll(Buffer source) {
        long byteCount = source.size;
        write(source, byteCount);
        return byteCount;
    }

    public void clear() {
        skip(this.size);
    }
}
