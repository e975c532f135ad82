/*
 * Stand-in for Compose's DpTouchBoundsExpansion: how far, in dp, the area that shows a hover icon
 * reaches beyond a node's bounds on each side.
 */
package unnamed;

public final class HoverBoundsExpansion {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public HoverBoundsExpansion(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
