/*
 * SKELETON
 */
package unnamed;

public class MeasureOutcome {
}
