/*
 * Stand-in for a DisposableEffect's onDispose that has nothing to undo (kind 0).
 */
package unnamed;

public final class DisposeLambda implements Function0 {
    public final byte kind;

    public DisposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
