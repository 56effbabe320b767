package unnamed;

/**
 * Stand-in for the ad SDK's details of a failed ad request; FunctionDispatcher only passes it on.
 */
public final class FailureInfo {
}
