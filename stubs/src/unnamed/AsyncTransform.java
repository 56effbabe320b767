package unnamed;

/**
 * Stand-in for the async transform step of a library future chain (media3 Util): a type only.
 */
public final class AsyncTransform {
}
