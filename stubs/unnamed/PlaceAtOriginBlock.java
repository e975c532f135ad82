/*
 * Placement block of one measured child, placed at the origin.
 */
package unnamed;

public final class PlaceAtOriginBlock implements Function1 {
    public final PlacedChild child;
    public final byte kind;

    public PlaceAtOriginBlock(PlacedChild child, byte kind) {
        this.child = child;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
