/*
 * SKELETON
 */
package unnamed;

public class MeasureDelegate {
}
