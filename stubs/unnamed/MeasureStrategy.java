/*
 * Stand-in for Compose's MeasurePolicy as a layout node's measure strategy.
 */
package unnamed;

public interface MeasureStrategy {
}
