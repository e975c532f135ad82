/*
 * SKELETON
 */
package unnamed;

public class MeasurableNode {
}
