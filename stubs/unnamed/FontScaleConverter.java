/*
 * Stand-in for Android's FontScaleConverter: converts a size in sp to dp (a) and back (b) under a
 * non-linear font scale.
 */
package unnamed;

public interface FontScaleConverter {
    float a(float value);

    float b(float value);
}
