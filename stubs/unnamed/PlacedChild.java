/*
 * SKELETON
 */
package unnamed;

public class PlacedChild {
}
