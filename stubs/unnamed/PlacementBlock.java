/*
 * SKELETON
 */
package unnamed;

public class PlacementBlock {
}
