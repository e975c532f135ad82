/*
 * Stand-in for the FlatBuffers table of one emoji's metadata: the buffer in g, the table start in
 * d, and a(field) giving a field's offset (0 when absent).
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataItem {
    public Object g;
    public int tableStart;

    public int fieldOffset(int field) {
        ByteBuffer buffer = (ByteBuffer) g;
        if (buffer == null) {
            return 0;
        }
        int vtable = tableStart - buffer.getInt(tableStart);
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }
}
