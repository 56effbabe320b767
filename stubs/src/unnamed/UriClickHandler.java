package unnamed;

/**
 * Stand-in for the ad SDK's handler of a link clicked in an ad view; FunctionDispatcher only
 * passes it on.
 */
public final class UriClickHandler {
}
