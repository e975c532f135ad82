/*
 * Holds shared size constants: eight DpValue fields built through DpFactory, plus SIZE_0 as an lu
 * of zero.
 */
package unnamed;

public abstract class DpSizes {
    public static final DpValue SIZE_48 = DpFactory.of(48.0f);
    public static final DpValue SIZE_28 = DpFactory.of(28.0f);
    public static final DpValue SIZE_32 = DpFactory.of(32.0f);
    public static final DpValue SIZE_4 = DpFactory.of(4.0f);
    public static final DpValue SIZE_16 = DpFactory.of(16.0f);
    public static final DpValue SIZE_20 = DpFactory.of(20.0f);
    public static final DpValue SIZE_12 = DpFactory.of(12.0f);
    public static final DpValue SIZE_8 = DpFactory.of(8.0f);
    public static final DensityIndependentPixels SIZE_0;

    static {
        new DensityIndependentPixels(48.0f);
        new DensityIndependentPixels(28.0f);
        new DensityIndependentPixels(32.0f);
        new DensityIndependentPixels(4.0f);
        new DensityIndependentPixels(16.0f);
        new DensityIndependentPixels(20.0f);
        new DensityIndependentPixels(12.0f);
        // SIZE_0 is final, so this static block must assign it exactly once, and it does so when
        // the class is first initialized.
        SIZE_0 = new DensityIndependentPixels(0.0f);
        new DensityIndependentPixels(8.0f);
    }
}
