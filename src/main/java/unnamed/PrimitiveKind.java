package unnamed;

/**
 * Kind of a descriptor for a single value such as a string.
 */
public final class PrimitiveKind {
    public static final PrimitiveKind STRING = new PrimitiveKind();
}
