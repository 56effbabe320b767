package unnamed;

/**
 * The writing end of a pipe.
 */
public interface PipeSink extends Sink {
}
