package unnamed;

/**
 * The argument TaskRunnable's kind 18 is built with; it is not read.
 */
public final class TaskArgument {
}
