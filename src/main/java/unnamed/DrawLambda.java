/*
 * Wraps one measured box in a single-argument placement callback. The kind field is stored, but
 * invoke ignores it. The one argument is cast to a placement scope, and the box is placed through
 * it.
 */
package unnamed;

public final class DrawLambda extends ArityLambda implements Function1 {

    // Every kind places the captured placeable at the origin.
    public final byte kind;
    public final MeasuredBox placeable;

    public DrawLambda(MeasuredBox placeable, byte kind) {
        // The arity of 1 matches the one argument that invoke takes.
        super(1);
        this.kind = kind;
        this.placeable = placeable;
        this.drawBlock = null;
    }

    /** Kind 13 draws instead: it runs this block on the draw scope it is given. */
    public final Function1 drawBlock;

    public DrawLambda(Function1 drawBlock, byte kind) {
        super(1);
        this.kind = kind;
        this.placeable = null;
        this.drawBlock = drawBlock;
    }

    @Override
    public Object invoke(Object placeable) {
        switch (kind) {
            case 13:
                return drawBlock.invoke(placeable);
            case 0:
            case 1:
            default: {
                // The parameter named placeable is the placement scope; the box being placed is
                // the field this.placeable.
                PlacingScope placeableScope = (PlacingScope) placeable;
                PlacingScope.place(placeableScope, this.placeable, 0, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
