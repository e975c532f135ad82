/*
 * Fixed density scale that reports 1 for both density and font scale.
 */
package unnamed;

public final class UnitScale implements DensityScale {
    @Override
    public float density() { return 1f; }
    @Override
    public float fontScale() { return 1f; }
}
