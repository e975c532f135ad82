/*
 * Stand-in for a DisposableEffect result (obfuscated) with nothing of its own to undo: the
 * coroutine it stands beside is cancelled with its scope.
 */
package unnamed;

public final class q7 implements Function0 {
    public final byte kind;

    public q7(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
