/*
 * Stand-in for a FlatBuffers table reader over the emoji metadata: the buffer (g), the table's
 * position (d), its vtable's position (e) and the vtable's size (f).
 */
package unnamed;

public final class EmojiMetadataTable {
    public Object buffer;
    public int tablePosition;
    public int vtableStart;
    public int vtableSize;
}
