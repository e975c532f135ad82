/*
 * SKELETON
 */
package unnamed;

public class LayoutHelper {
}
