/*
 * Stand-in for Compose's ViewConfiguration as the LocalViewConfiguration composition local holds
 * it.
 */
package unnamed;

public interface ViewSettings {
}
