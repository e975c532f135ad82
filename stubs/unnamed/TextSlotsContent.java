/*
 * Stand-in for the content of a text with optional slots around it: runs each slot it has.
 */
package unnamed;

public final class TextSlotsContent implements Function2 {
    public final Function2[] slots;

    public TextSlotsContent(Function2 leading, Function2 label, Function2 text, Function2 supporting, Function2 trailing) {
        this.slots = new Function2[]{leading, label, text, supporting, trailing};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        for (Function2 slot : slots) {
            if (slot != null) {
                slot.invoke(composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
