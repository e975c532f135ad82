/*
 * Stand-in for Kotlin's MutableIterator marker: an iterator that can remove.
 */
package unnamed;

public interface NodeCursor {
}
