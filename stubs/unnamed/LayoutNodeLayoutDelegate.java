/*
 * SKELETON
 */
package unnamed;

public class LayoutNodeLayoutDelegate {
}
