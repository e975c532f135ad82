/*
 * Stand-in for EmojiCompat's emoji metadata: cached glyph bits in c and its metadata table.
 */
package unnamed;

public final class EmojiMetadata {
    public int glyphCache;
    public final MetadataItem table = new MetadataItem();

    public MetadataItem getMetadataTable() {
        return table;
    }
}
