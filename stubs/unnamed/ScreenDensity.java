/*
 * Stand-in for Compose's Density as the LocalDensity composition local holds it.
 */
package unnamed;

public interface ScreenDensity extends Density {
}
