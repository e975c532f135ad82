/*
 * SKELETON
 */
package unnamed;

public class PaintHolder {
}
