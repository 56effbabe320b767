package unnamed;

/**
 * A test on one value.
 */
public interface ValueCondition {
    boolean a_4(Object value);
}
