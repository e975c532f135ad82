/*
 * SKELETON
 */
package unnamed;

public class ColorOps {
}
