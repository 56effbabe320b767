package unnamed;

/**
 * A segment of slots; cancelAt cancels the waiter at index.
 */
public interface IndexedSlot {
    void cancelAt(int index, CoroutineEnv context);
}
