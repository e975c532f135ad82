/*
 * Stand-in for a density as a measure scope uses it: T rounds dp to pixels.
 */
package unnamed;

public interface MeasureScopeDensity {
    int T(float dp);
}
