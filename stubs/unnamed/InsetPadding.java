/*
 * Stand-in for Compose's PaddingValues: start, top, end and bottom padding in dp.
 */
package unnamed;

public final class InsetPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public InsetPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
