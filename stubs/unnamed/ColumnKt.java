/*
 * Stand-in for Compose's columnMeasurePolicy: the measure policy of a column.
 */
package unnamed;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement2 arrangement, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement);
    }
}
