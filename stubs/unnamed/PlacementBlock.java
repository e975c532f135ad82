/*
 * Placement block of measured placeables: each is placed at the origin.
 */
package unnamed;

import java.util.List;

public final class PlacementBlock implements Function1 {
    public final List placeables;
    public final byte kind;

    public PlacementBlock(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
