/*
 * SKELETON
 */
package unnamed;

public class PlaceableBlock {
}
