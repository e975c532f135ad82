/*
 * Placement block that places nothing (a layout without children).
 */
package unnamed;

public final class t0 implements Function1 {
    public final byte kind;

    public t0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
