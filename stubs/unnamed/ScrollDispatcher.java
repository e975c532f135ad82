/*
 * Stand-in for Compose's ScrollScope: takes a packed scroll delta from a given source.
 */
package unnamed;

public interface ScrollDispatcher {
    long scrollBy(long delta, int source);
}
