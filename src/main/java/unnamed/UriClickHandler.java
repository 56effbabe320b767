package unnamed;

/**
 * The ad views' handler of a clicked link; FunctionDispatcher only passes it on.
 */
public final class UriClickHandler {
}
