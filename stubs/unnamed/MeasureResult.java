/*
 * SKELETON
 */
package unnamed;

public class MeasureResult {
}
