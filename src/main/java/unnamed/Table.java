package unnamed;

import java.nio.ByteBuffer;

/**
 * A table in a flat buffer: offset gives a field's offset from position, 0 when absent.
 */
public class Table {
    public Object buffer;
    public int position;

    public final int offset(int field) {
        ByteBuffer buffer = (ByteBuffer) this.buffer;
        int vtable = this.position - buffer.getInt(this.position);
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }
}
