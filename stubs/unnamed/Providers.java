/*
 * Stand-in for Compose's LocalContext: the Android context of the composition.
 */
package unnamed;

public final class Providers {
    public static final LocalProvider provider = new LocalProvider(() -> LayoutNode.hostContext, (byte) 0);

    private Providers() {
    }
}
