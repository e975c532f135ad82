/*
 * Stand-in for Compose's TraversableNode: r is its traverse key.
 */
package unnamed;

public interface TraversableNode {
    Object r();
}
