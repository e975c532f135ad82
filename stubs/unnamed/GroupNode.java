/*
 * SKELETON
 */
package unnamed;

public class GroupNode {
}
