/*
 * SKELETON
 */
package unnamed;

public interface MeasurePolicy {
}
