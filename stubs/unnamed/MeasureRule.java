/*
 * SHELL
 */
package unnamed;

public interface MeasureRule {
}
