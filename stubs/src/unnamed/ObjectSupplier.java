package unnamed;

/**
 * Stand-in for the library supplier interface (Guava Supplier) that ServiceFactory implements.
 */
public interface ObjectSupplier {
    Object get();
}
