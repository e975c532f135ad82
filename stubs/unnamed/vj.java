/*
 * Stand-in for Compose's columnMeasurePolicy: the measure policy of a column.
 */
package unnamed;

public final class vj {
    private vj() {
    }

    public static wj a(Arrangement2 arrangement, Composer composer, int changed) {
        return new wj(arrangement);
    }
}
