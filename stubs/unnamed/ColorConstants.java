/*
 * Colour constants.
 */
package unnamed;

public final class ColorConstants {
    // the value ColorSet's hash starts from
    public static final int sentinel = 0;

    private ColorConstants() {
    }
}
