/*
 * Stand-in for EmojiCompat's font-request config: the loader that fetches the emoji font.
 */
package unnamed;

public final class FontHolder {
    public final FontRequestState loader;

    public FontHolder(FontRequestState loader) {
        this.loader = loader;
    }
}
