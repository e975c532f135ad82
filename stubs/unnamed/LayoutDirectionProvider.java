/*
 * SKELETON
 */
package unnamed;

public class LayoutDirectionProvider {
}
