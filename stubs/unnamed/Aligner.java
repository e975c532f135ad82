/*
 * Stand-in for Compose's Alignment: where content of a packed int size sits inside a packed int
 * space, as a packed int offset (x in the high half).
 */
package unnamed;

public interface Aligner {
    long align(long size, long space, LayoutDirection layoutDirection);
}
