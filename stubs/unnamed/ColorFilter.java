/*
 * SKELETON
 */
package unnamed;

public class ColorFilter {
}
