/*
 * SHELL
 */
package unnamed;

public interface MeasureStrategy {
}
