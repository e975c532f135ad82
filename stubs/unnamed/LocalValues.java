/*
 * Stand-in for Compose's CompositionLocalMap interface: the composition locals at a point of the
 * composition.
 */
package unnamed;

public interface LocalValues {
}
