/*
 * Declares a byte sink that is also a WritableByteChannel and exposes a Buffer and an OutputStream
 * view; each write method returns a BufferSink, so calls can be chained.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

/**
 * Byte sink with chainable write methods.
 */
public interface BufferSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferSink write(byte[] source);

    BufferSink write(byte[] source, int offset, int byteCount);

    /**
     * writeAll returns a long rather than the sink, so it cannot be chained.
     */
    long writeAll(Source source);

    BufferSink writeUtf8(String string);

    BufferSink writeUtf8Range(int beginIndex, int endIndex, String string);

    BufferSink writeByteString(ByteString byteString);

    BufferSink writeByte(int b);

    BufferSink writeShort(int s);

    BufferSink writeInt(int i);

    BufferSink writeLong(long v);

    BufferSink writeHexadecimalLong(long v);

    OutputStream outputStream();

    @Override
    void flush();

    BufferSink emit();

    BufferSink writeCodePoint(int codePoint);
}
