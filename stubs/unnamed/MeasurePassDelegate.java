/*
 * SKELETON
 */
package unnamed;

public class MeasurePassDelegate {
}
