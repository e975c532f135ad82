/*
 * The composable lambda (kind 1) that composes a component's slot.
 */
package unnamed;

public final class SlotWrapper implements Function2 {
    public final ContentSlot slot;
    public final byte kind;

    public SlotWrapper(ContentSlot slot, byte kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        slot.render((Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
