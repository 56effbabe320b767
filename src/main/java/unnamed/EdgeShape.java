package unnamed;

/**
 * How a shape's edge is drawn; the base edge is a straight line.
 */
public class EdgeShape {
}
