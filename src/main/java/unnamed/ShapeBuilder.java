package unnamed;

/**
 * Corners, corner sizes and edges of a shape being built. It starts with rounded corners of 0
 * pixels and straight edges.
 */
public final class ShapeBuilder {
    public CornerShape topLeftCorner = new RoundedCornerShape();
    public CornerShape topRightCorner = new RoundedCornerShape();
    public CornerShape bottomRightCorner = new RoundedCornerShape();
    public CornerShape bottomLeftCorner = new RoundedCornerShape();
    public CornerDimension topLeftSize = new AbsoluteCornerDimension(0);
    public CornerDimension topRightSize = new AbsoluteCornerDimension(0);
    public CornerDimension bottomRightSize = new AbsoluteCornerDimension(0);
    public CornerDimension bottomLeftSize = new AbsoluteCornerDimension(0);
    public EdgeShape topEdge = new EdgeShape();
    public EdgeShape rightEdge = new EdgeShape();
    public EdgeShape bottomEdge = new EdgeShape();
    public EdgeShape leftEdge = new EdgeShape();

    public ShapeBuilder() {
    }

    /**
     * The same start; the argument only tells the callers' constructors apart and is not read.
     */
    public ShapeBuilder(int unused) {
    }
}
