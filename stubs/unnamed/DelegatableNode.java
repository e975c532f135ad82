/*
 * Stand-in for Compose's DelegatableNode: a modifier node that can reach its owner.
 */
package unnamed;

public interface DelegatableNode {
}
