/*
 * SKELETON
 */
package unnamed;

public class DrawStyle {
}
