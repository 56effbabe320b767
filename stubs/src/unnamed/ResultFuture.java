package unnamed;

/**
 * Stand-in for the result future of a library future chain (media3 Util): a type only.
 */
public final class ResultFuture {
}
