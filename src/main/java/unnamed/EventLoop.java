package unnamed;

/**
 * The loop that runs delayed tasks and resumed calls.
 */
public interface EventLoop {
}
