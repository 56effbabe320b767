package unnamed;

/**
 * A function of no argument that supplies a value each time it is invoked.
 */
public interface ContextFactory {
    Object invoke();
}
