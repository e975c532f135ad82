/*
 * SKELETON
 */
package unnamed;

public class PlaceContext {
}
