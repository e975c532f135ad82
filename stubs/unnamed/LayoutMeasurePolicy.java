/*
 * SKELETON
 */
package unnamed;

public interface LayoutMeasurePolicy {
}
