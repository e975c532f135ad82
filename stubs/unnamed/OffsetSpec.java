/*
 * Stand-in for an offset modifier in dp; rtlAware mirrors it in right-to-left layouts.
 */
package unnamed;

public final class OffsetSpec {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public OffsetSpec(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
        this.rtlAware = rtlAware;
    }
}
