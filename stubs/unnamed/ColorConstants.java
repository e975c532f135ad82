/*
 * SKELETON
 */
package unnamed;

public class ColorConstants {
}
