/*
 * Stand-in for the key of a deferred lookup operation (Compose's movable content key).
 */
package unnamed;

public interface LookupKey {
}
