/*
 * SKELETON
 */
package unnamed;

public class ColorConvert {
}
