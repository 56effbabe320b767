/*
 * Wraps the Table that describes one emoji and returns it from table().
 */
package unnamed;

/**
 * Metadata of one emoji.
 */
public final class EmojiMetadata {
    public final Table table;

    public EmojiMetadata(Table table) {
        this.table = table;
    }

    public Table table() {
        return this.table;
    }
}
