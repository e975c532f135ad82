/*
 * Stand-in for Compose's FontScaling density pair.
 */
package unnamed;

public interface DensityScale {
    float density();

    float fontScale();
}
