/*
 * Describes left, top, right and bottom outsets that are all fixed at zero, and offers them
 * through the shared ZERO instance built and checked once at class load.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets ZERO;

    static {
        LayerOutsets layerOutsets = new LayerOutsets();
        if (DpOperations.a(0.0f, 0.0f) < 0 || DpOperations.a(0.0f, 0.0f) < 0 || DpOperations.a(0.0f, 0.0f) < 0 || DpOperations.a(0.0f, 0.0f) < 0) {
            PreconditionFailures.throwIllegalArgument("Layer outsets must be non-negative");
        }
        ZERO = layerOutsets;
    }

    @Override
    public final boolean equals(Object obj) {
        // The result depends only on obj being a LayerOutsets and on DpOperations.isEqual over constant zeros, and
        // never on what each instance holds.
        return this == obj || ((obj instanceof LayerOutsets) && DpOperations.isEqual(0.0f, 0.0f) && DpOperations.isEqual(0.0f, 0.0f) && DpOperations.isEqual(0.0f, 0.0f) && DpOperations.isEqual(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        // Every instance gets the same hash, made by chaining Formatting.mixHash with multiplier
        // 31 over four zero values.
        int a = Formatting.combineHash(0.0f, Formatting.combineHash(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        return Float.hashCode(0.0f) + a;
    }

    @Override
    public final String toString() {
        String c = DpOperations.dpToString(0.0f);
        String c2 = DpOperations.dpToString(0.0f);
        String c3 = DpOperations.dpToString(0.0f);
        String c4 = DpOperations.dpToString(0.0f);
        StringBuilder q = Formatting.startBuilder("LayerOutsets(left=", c, ", top=", c2, ", right=");
        q.append(c3);
        q.append(", bottom=");
        q.append(c4);
        q.append(")");
        return q.toString();
    }
}
