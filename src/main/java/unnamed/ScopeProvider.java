/*
 * Supplies one Flow scope to whoever holds an implementation.
 */
package unnamed;

public interface ScopeProvider {
    Flow getScope();
}
