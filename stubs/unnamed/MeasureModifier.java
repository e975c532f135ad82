/*
 * SKELETON
 */
package unnamed;

public interface MeasureModifier {
}
