package unnamed;

/**
 * Node of the emoji code point tree; data is set where an emoji ends.
 */
public final class EmojiNode {
    public EmojiMetadata data;
}
