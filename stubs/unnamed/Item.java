/*
 * An element of a read-only collection handed out by WrappedIterator.
 */
package unnamed;

public interface Item {
}
