/*
 * Stand-in for Compose's PointerIcon: the mouse or stylus pointer shape shown over a node.
 */
package unnamed;

public interface PointerIconSpec {
}
