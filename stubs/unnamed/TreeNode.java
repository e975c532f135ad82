/*
 * SKELETON
 */
package unnamed;

public class TreeNode {
}
