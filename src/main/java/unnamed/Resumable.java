package unnamed;

/**
 * A suspended call that can be resumed on a given event loop.
 */
public interface Resumable {
    void resumeOn(EventLoop loop, Object value);
}
