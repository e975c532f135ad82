/*
 * A fresh, empty registry a composition local starts with.
 */
package unnamed;

public final class DefaultRegistry {
}
