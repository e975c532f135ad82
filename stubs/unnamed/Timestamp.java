/*
 * Stand-in for a time mark: a point in time in nanoseconds, also read as its packed value.
 */
package unnamed;

public final class Timestamp {
    public final long time;
    public final long value;

    public Timestamp(long time) {
        this.time = time;
        this.value = time;
    }
}
