/*
 * Stand-in for Kotlin's range helpers (kotlin.ranges): coerceIn for ints.
 */
package unnamed;

public final class RangeExtensions {
    private RangeExtensions() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }
}
