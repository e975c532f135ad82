/*
 * Stores sample arrays in a synchronized, timestamp-ordered TreeMap. It widens wrapping 32-bit
 * timestamps to 64 bits and remembers the highest timestamp stored.
 */
package unnamed;

import java.util.TreeMap;

public final class SegmentBuffer {
    public final TreeMap segments = new TreeMap();
    public long lastTimestamp = -1;
    public long limit = -1;
    public boolean hasLimit;
    public int count;

    public final synchronized void addSegment(long timestamp, short[] samples) {
        long last = this.lastTimestamp;
        if (last >= 0) {
            // Widen the 32-bit timestamp to the epoch closest to the last one seen.
            timestamp |= 0xFFFFFFFF00000000L & last;
            // Example: last is 0x1FFFFFFF0 and the input is 0x10. The input becomes 0x100000010,
            // which is more than 2^31 behind last, so 2^32 is added to give 0x200000010.
            if (timestamp - last <= 2147483648L) {
                if (last - timestamp > 2147483648L) {
                    timestamp += 4294967296L;
                }
            } else {
                timestamp -= 4294967296L;
            }
        }
        // When a limit is set, a segment whose end (timestamp plus length) is at or before the
        // limit is dropped, and lastTimestamp is left unchanged.
        if (this.hasLimit && ((long) samples.length) + timestamp <= this.limit) {
            return;
        }
        this.segments.put(timestamp, samples);
        if (timestamp > this.lastTimestamp) {
            this.lastTimestamp = timestamp;
        }
    }
}
