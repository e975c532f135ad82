/*
 * SKELETON
 */
package unnamed;

public class LayoutNode {
}
