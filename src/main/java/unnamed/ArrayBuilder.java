package unnamed;

/**
 * Grows a primitive array while decoding; build returns the filled part.
 */
public abstract class ArrayBuilder {
    public abstract Object build();

    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();
}
