/*
 * Supplies one m00 scope to whoever holds an implementation.
 */
package unnamed;

public interface ScopeProvider {
    m00 getScope();
}
