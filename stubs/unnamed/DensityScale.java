/*
 * SKELETON
 */
package unnamed;

public interface DensityScale {
}
