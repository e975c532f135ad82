/*
 * Placement block that places nothing (a layout without children).
 */
package unnamed;

public final class EmptyPlacement implements Function1 {
    public final byte kind;

    public EmptyPlacement(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
