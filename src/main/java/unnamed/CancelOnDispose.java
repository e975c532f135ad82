/*
 * Disposable that starts inactive with the callback as its target. Its cancel triggers the owner's
 * dispatcher rather than calling that target.
 */
package unnamed;

public final class CancelOnDispose extends DisposableBase {
    public final Owner owner;

    public CancelOnDispose(Owner owner, CancelCallback callback) {
        this.owner = owner;
        target = callback;
        active = false;
    }

    @Override
    public final void cancel() {
        Owner cm = owner;
        cm.dispatcher.dispatch();
    }
}
