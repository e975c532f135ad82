/*
 * SHELL
 */
package unnamed;

public class NodeStacks {
}
