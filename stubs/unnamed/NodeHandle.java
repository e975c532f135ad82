/*
 * Stand-in for Compose's ComposeUiNode: what the node setters of the composer are given.
 */
package unnamed;

public interface NodeHandle {
}
