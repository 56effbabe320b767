package unnamed;

/**
 * A rounded corner.
 */
public class RoundedCornerShape extends CornerShape {
}
