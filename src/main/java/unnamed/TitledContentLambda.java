/*
 * Two composable callbacks over one TitledItem, chosen by the kind byte. Kind 0 draws the item's
 * icon with no content description, and any other kind draws the item's title as text. Both emit
 * content only when N returns true for the flags argument and call Q otherwise.
 */
package unnamed;

public final class TitledContentLambda implements Function2 {
    public final byte kind;
    public final TitledItem item;

    public TitledContentLambda(TitledItem titledItem, byte b) {
        this.kind = b;
        this.item = titledItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconComposables.Icon(this.item.icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    TextComposables.Text(this.item.title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
