package unnamed;

/**
 * Stand-in for the input future of a library future chain (media3 Util): a type only.
 */
public final class InputFuture {
}
