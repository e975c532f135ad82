/*
 * Stand-in for Compose's Density as the LocalDensity composition local holds it: every Density is
 * one.
 */
package unnamed;

public interface ScreenDensity {
    float getDensity();

    float getFontScale();
}
