/*
 * SKELETON
 */
package unnamed;

public interface MeasuringNode {
}
