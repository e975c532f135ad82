/*
 * Stand-in for Compose's column measure policy: children stacked down with the arrangement.
 */
package unnamed;

public final class ColumnMeasurePolicy {
    public final Arrangement2 arrangement;

    public ColumnMeasurePolicy(Arrangement2 arrangement) {
        this.arrangement = arrangement;
    }
}
