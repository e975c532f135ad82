/*
 * Stand-in for Compose's UI composition locals: the density, layout direction and view
 * configuration that the content host provides. Without a provider, a density of 1, left-to-right
 * and no view settings are read.
 */
package unnamed;

public final class UiLocals {
    public static final LocalProvider density = new LocalProvider(() -> new DensityImpl(1.0f, 1.0f), (byte) 0);
    public static final LocalProvider layoutDirection = new LocalProvider(() -> LayoutDirection.Ltr, (byte) 0);
    public static final LocalProvider viewSettings = new LocalProvider(() -> null, (byte) 0);

    private UiLocals() {
    }
}
