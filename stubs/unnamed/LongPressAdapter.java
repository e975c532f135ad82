/*
 * Stand-in for a one-argument lambda (kind 5: a long press at a position calls onLongPress with it).
 */
package unnamed;

public final class LongPressAdapter implements Function1 {
    public final Function1 onLongPress;
    public final byte kind;

    public LongPressAdapter(Function1 onLongPress, byte kind) {
        this.onLongPress = onLongPress;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        onLongPress.invoke(position);
        return Unit.INSTANCE;
    }
}
