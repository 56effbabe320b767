package unnamed;

/**
 * How a shape's corner is drawn. The base shape is the cut corner; RoundedCornerShape rounds it.
 */
public class CornerShape {

    /**
     * Corner family 1 is cut; 0 and any other value are rounded.
     */
    public static CornerShape create(int family) {
        return family == 1 ? new CornerShape() : new RoundedCornerShape();
    }
}
