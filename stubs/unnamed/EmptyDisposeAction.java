/*
 * Stand-in for a DisposableEffect result with nothing of its own to undo: the
 * coroutine it stands beside is cancelled with its scope.
 */
package unnamed;

public final class EmptyDisposeAction implements Function0 {
    public final byte kind;

    public EmptyDisposeAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
