/*
 * Stand-in for a posted action; kind 12 adds a hosted composition to the view's
 * lifecycle on the view's thread.
 */
package unnamed;

public final class PostedAction implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PostedAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            WrappedComposition composition = (WrappedComposition) first;
            HostLifecycle lifecycle = (HostLifecycle) second;
            composition.addedToLifecycle = lifecycle;
            lifecycle.addObserver(composition);
        }
    }
}
