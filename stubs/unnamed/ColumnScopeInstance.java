/*
 * Stand-in for Compose's ColumnScopeInstance: the scope a column's content runs in.
 */
package unnamed;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
