/*
 * Stand-in for Compose's PersistentCompositionLocalMap: the composer's current locals.
 */
package unnamed;

public interface ScopedValues extends LocalValueMap {
}
