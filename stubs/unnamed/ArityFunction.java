/*
 * SKELETON
 */
package unnamed;

public interface ArityFunction {
}
