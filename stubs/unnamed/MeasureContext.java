/*
 * SKELETON
 */
package unnamed;

public class MeasureContext {
}
