package unnamed;

/**
 * Something suspended that goes on with a result.
 */
public interface Continuable {
    void resumeWith(Object result);
}
