/*
 * SKELETON
 */
package unnamed;

public class RoundRect {
}
