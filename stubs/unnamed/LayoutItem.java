/*
 * SKELETON
 */
package unnamed;

public class LayoutItem {
}
