/*
 * Tracks a walk over EmojiNode values that starts at a fixed root, holding a state, an offset, a
 * pending and current node, and the last code point seen; reset() returns state, current and
 * offset to their start values. hasVariationSelector reads a byte flag stored in the current
 * node's table.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCursor {

    public final EmojiNode root;

    public EmojiNode pending;
    public EmojiNode current;
    public int state;
    public int offset;
    public int codePoint;

    public EmojiCursor(final EmojiNode root) {
        this.root = root;
        // State 1 is the start state; reset() sets the same value.
        this.state = 1;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        // reset() leaves pending and codePoint as they were, so hasVariationSelector can still
        // match the last code point after a reset.
        this.offset = 0;
    }

    public final boolean hasVariationSelector() {
        final Table table = this.current.data.table();
        // A zero offset means slot 6 is absent, so the result is true only for a stored non-zero
        // byte or a last code point of U+FE0F.
        final int offset = table.offset(6);
        // 65039 is U+FE0F, the emoji presentation selector
        return (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) || this.codePoint == 65039;
    }
}
