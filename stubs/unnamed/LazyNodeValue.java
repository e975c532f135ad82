/*
 * Stand-in for a lazily computed node value.
 */
package unnamed;

public interface LazyNodeValue {
}
