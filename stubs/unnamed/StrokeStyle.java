/*
 * SKELETON
 */
package unnamed;

public class StrokeStyle {
}
