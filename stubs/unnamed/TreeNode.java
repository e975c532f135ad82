/*
 * A node of a persistent tree built by a reducer.
 */
package unnamed;

public class TreeNode {
}
