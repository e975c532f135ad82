/*
 * SKELETON
 */
package unnamed;

public class LayoutDir {
}
