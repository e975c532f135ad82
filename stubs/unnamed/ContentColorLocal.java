/*
 * Stand-in for Compose's LocalTextSelectionColors: the selection colours text fields take, by
 * default the baseline primary colour and that colour at 40% alpha.
 */
package unnamed;

public final class ContentColorLocal {
    public static final LocalProvider LOCAL = new LocalProvider(
            () -> new ContentColor(ColorScheme.argb(0xff6750a4), ColorScheme.argb(0x666750a4)), (byte) 0);

    private ContentColorLocal() {
    }
}
