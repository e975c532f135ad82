/*
 * Placement block of one placeable, placed at the origin.
 */
package unnamed;

public final class PlaceableBlock implements Function1 {
    public final Placeable placeable;
    public final byte kind;

    public PlaceableBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
