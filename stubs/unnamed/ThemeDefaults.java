/*
 * Stand-in for Compose's LinearEasing: the curve whose progress follows time unchanged.
 */
package unnamed;

public final class ThemeDefaults {
    public static final ContentKey logger = new ContentKey() {
    };

    private ThemeDefaults() {
    }
}
