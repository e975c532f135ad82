/*
 * Stand-in for Compose's LayoutDirection as the LocalLayoutDirection composition local holds it.
 */
package unnamed;

public interface LayoutDirectionMode {
}
