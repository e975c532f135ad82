/*
 * Stand-in for the FlatBuffers Table that EmojiCompat's metadata is read from: a table at a
 * position in a byte buffer, whose fields are found through its vtable.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTable {
    public final Object buffer;
    public final int position;

    public FlatTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    // Offset of the field at vtableOffset from the table start, 0 when the field is absent.
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) this.buffer;
        int vtable = this.position - bytes.getInt(this.position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}
