/*
 * Stand-in for Compose's ColumnScopeInstance: the scope a column's content runs in.
 */
package unnamed;

public final class xj {
    public static final xj a = new xj();

    private xj() {
    }
}
