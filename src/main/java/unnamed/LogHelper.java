package unnamed;

/**
 * Parameter object of a clause.
 */
public class LogHelper {
}
