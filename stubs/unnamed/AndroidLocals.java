/*
 * Stand-in for Compose's Android composition locals: the view that hosts the composed content,
 * which the content host provides.
 */
package unnamed;

public final class AndroidLocals {
    public static final LocalProvider localView = new LocalProvider(() -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    }, (byte) 0);

    private AndroidLocals() {
    }
}
