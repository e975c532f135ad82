/*
 * Whether a popup range fits, and whether it overflows its bounds.
 */
package unnamed;

public final class FitResult {
    public final boolean fits;
    public final boolean overflows;

    public FitResult(boolean fits, boolean overflows) {
        this.fits = fits;
        this.overflows = overflows;
    }
}
