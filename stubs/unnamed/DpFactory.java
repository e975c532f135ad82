/*
 * Builds DpValue instances.
 */
package unnamed;

public final class DpFactory {
    private DpFactory() {
    }

    public static DpValue of(float value) {
        return new DpValue(value);
    }
}
