/*
 * Stand-in for Material 3's list item padding tokens, in dp.
 */
package unnamed;

public final class DimenTokens {
    public static final float leadingPadding = 16f;
    public static final float trailingPadding = 24f;

    private DimenTokens() {
    }
}
