/*
 * Stand-in for an entry found by a deferred lookup operation.
 */
package unnamed;

public interface LookupEntry {
}
