/*
 * Stand-in for Compose's node constructor as the composer takes it: makes the node of a new node
 * group.
 */
package unnamed;

public interface NodeFactory extends Function0 {
}
