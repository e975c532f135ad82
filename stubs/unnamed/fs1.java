/*
 * Stand-in for Compose's WrappedComposition (obfuscated): a composition hosted in a view, added
 * to the view's lifecycle once. e: the composition, f: disposed, g: the lifecycle it was added to,
 * h: the last content set.
 */
package unnamed;

public final class fs1 {
    public final im e;
    public boolean f;
    public vf0 g;
    public ComposableBlock h;

    public fs1(im e) {
        this.e = e;
    }
}
