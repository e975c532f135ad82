/*
 * SKELETON
 */
package unnamed;

public class ColorValue {
}
