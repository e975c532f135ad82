/*
 * Stand-in for Compose's WrappedComposition: a composition hosted in a view, added
 * to the view's lifecycle once. e: the composition, f: disposed, g: the lifecycle it was added to,
 * h: the last content set.
 */
package unnamed;

public final class WrappedComposition {
    public final SettableComposition original;
    public boolean disposed;
    public HostLifecycle addedToLifecycle;
    public ComposableBlock lastContent;

    public WrappedComposition(SettableComposition e) {
        this.original = e;
    }
}
