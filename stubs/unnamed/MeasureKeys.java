/*
 * Stand-in for Compose's LocalWindowInfo: the window's size, null where nothing provides it.
 */
package unnamed;

public final class MeasureKeys {
    public static final LocalProvider WINDOW = new LocalProvider(() -> null, (byte) 0);

    private MeasureKeys() {
    }
}
