/*
 * Stand-in for a ComposeUiNode property setter: invoke(node, value) sets the value on the node.
 */
package unnamed;

public interface NodePropertySetter extends Function2 {
}
