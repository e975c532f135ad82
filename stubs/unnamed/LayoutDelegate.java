/*
 * SKELETON
 */
package unnamed;

public class LayoutDelegate {
}
