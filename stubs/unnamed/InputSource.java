/*
 * Stand-in for Compose's DelegatableNode: a node of a modifier chain that node kinds extend.
 */
package unnamed;

public interface InputSource {
}
