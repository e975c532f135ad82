/*
 * Stand-in for Compose's CompositionLocalMap as a reader of values: the value of a composition
 * local there, or its default.
 */
package unnamed;

public interface LocalValueMap extends LocalValues {
    Object read(LocalProvider local);
}
