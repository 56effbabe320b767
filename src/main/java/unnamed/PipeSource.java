package unnamed;

/**
 * The reading end of a pipe.
 */
public interface PipeSource extends Source {
}
