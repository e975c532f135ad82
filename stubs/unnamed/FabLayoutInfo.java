/*
 * SKELETON
 */
package unnamed;

public class FabLayoutInfo {
}
