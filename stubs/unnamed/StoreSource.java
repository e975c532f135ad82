/*
 * Stand-in for what a Store is built from.
 */
package unnamed;

public interface StoreSource {
}
