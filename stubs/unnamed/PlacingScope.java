/*
 * SKELETON
 */
package unnamed;

public class PlacingScope {
}
