/*
 * SKELETON
 */
package unnamed;

public class LayoutState {
}
