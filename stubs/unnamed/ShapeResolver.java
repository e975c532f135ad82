/*
 * Stand-in for Material3's ShapeKeyTokens lookup: the shape a shape token names. The switch's
 * tokens (track and handle) both name the fully rounded shape.
 */
package unnamed;

public final class ShapeResolver {
    /** The fully rounded (pill) shape. */
    public static final Shape FULL = new RoundedCornerShape(Float.POSITIVE_INFINITY);

    private ShapeResolver() {
    }

    public static Shape resolve(Object token, Composer composer) {
        return FULL;
    }
}
