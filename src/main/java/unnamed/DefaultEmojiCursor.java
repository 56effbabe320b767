/*
 * A final subclass of CursorBase that adds no members of its own.
 */
package unnamed;

public final class DefaultEmojiCursor extends CursorBase {

}
