/*
 * Stand-in for a semantics block that adds nothing (kind 27).
 */
package unnamed;

public final class EmptySemanticsBlock implements Function1 {
    public final byte kind;

    public EmptySemanticsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
