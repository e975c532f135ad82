/*
 * An animated float whose current value evaluate returns.
 */
package unnamed;

public class DecayCurve {
    public float value = 1f;

    public float evaluate() {
        return value;
    }
}
