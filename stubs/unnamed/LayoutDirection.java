/*
 * SKELETON
 */
package unnamed;

public class LayoutDirection {
}
