/*
 * SKELETON
 */
package unnamed;

public class RippleColor {
}
