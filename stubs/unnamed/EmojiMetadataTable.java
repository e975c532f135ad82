/*
 * Stand-in for a FlatBuffers table reader over the emoji metadata: the buffer (buffer), the table's
 * position (tablePosition), its vtable's position (vtableStart) and the vtable's size (vtableSize).
 */
package unnamed;

public final class EmojiMetadataTable {
    public Object buffer;
    public int tablePosition;
    public int vtableStart;
    public int vtableSize;
}
