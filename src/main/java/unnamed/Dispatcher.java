package unnamed;

/**
 * The object a clause is registered on.
 */
public interface Dispatcher {
}
