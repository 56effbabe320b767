package unnamed;

/**
 * A function of one argument, as the shipped libraries pass them around.
 */
public interface Function1 {
    Object invoke(Object value);
}
