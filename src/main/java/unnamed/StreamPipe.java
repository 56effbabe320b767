/*
 * Exposes a pipe's sink and source ends, along with a cancel call.
 */
package unnamed;

public interface StreamPipe {
    void cancel();

    PipeSink getSink();

    PipeSource getSource();
}
