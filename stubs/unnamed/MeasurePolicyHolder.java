/*
 * Stand-in for a wrap-content node's placement: its alignment and the offset it last computed.
 */
package unnamed;

public final class MeasurePolicyHolder {
    public final Placement alignment;
    public long offset;

    public MeasurePolicyHolder(Placement alignment) {
        this.alignment = alignment;
    }

    /** Gives the packed offset of a box of the given packed size. */
    public interface Placement {
        long align(long size, LayoutDirection direction, Density density);
    }
}
