package unnamed;

/**
 * Base of the emoji cursors.
 */
public abstract class CursorBase {
}
