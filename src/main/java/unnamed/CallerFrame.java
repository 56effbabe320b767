package unnamed;

/**
 * A frame of a suspended call chain; it links to the frame of its caller.
 */
public interface CallerFrame {
    CallerFrame getCallerFrame();
}
