/*
 * SHELL
 */
package unnamed;

public class LayoutTreeNode {
}
