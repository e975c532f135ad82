/*
 * Stand-in for Compose's Dp as a boxed state value of the text field's minimum size; isEqual
 * compares two dp values.
 */
package unnamed;

public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
