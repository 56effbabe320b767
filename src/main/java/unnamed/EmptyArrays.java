/*
 * Holds shared empty int and Object arrays; having no elements, they can be handed out freely.
 */
package unnamed;

/**
 * Shared zero-length arrays.
 */
public final class EmptyArrays {
    public static final int[] INTS = new int[0];
    public static final Object[] OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}
