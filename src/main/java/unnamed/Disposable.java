package unnamed;

/**
 * A registration that can be undone.
 */
public interface Disposable {
    void dispose();
}
