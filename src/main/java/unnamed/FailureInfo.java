package unnamed;

/**
 * Details of a failed ad request; FunctionDispatcher only passes it on.
 */
public final class FailureInfo {
}
