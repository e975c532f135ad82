/*
 * Stand-in for Compose's bring-into-view scroll node: its queue of pending requests and the focused
 * bounds it tracks. A rect can leave the queue once it lies within the viewport.
 */
package unnamed;

public final class Mixer {
    public final RequestQueue pendingRequests;
    public boolean trackingFocus;
    public Function0 focusedBounds;
    public Rect4f viewport = Rect4f.ZERO;

    public Mixer(RequestQueue pendingRequests) {
        this.pendingRequests = pendingRequests;
    }

    public static boolean canRemove(Mixer mixer, Rect4f rect, long size, long offset, int defaultsMask) {
        Rect4f view = mixer.viewport;
        return rect.left >= view.left && rect.top >= view.top && rect.right <= view.right && rect.bottom <= view.bottom;
    }

    // The rect the source should scroll to: the viewport while nothing is pending.
    public final Object computeTarget(Source source, long size) {
        return viewport;
    }
}
