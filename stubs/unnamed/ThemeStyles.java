/*
 * Stand-in for kotlinx's JobSupport state markers.
 */
package unnamed;

public final class ThemeStyles {
    /** The state of an active job without handlers. */
    public static final JobMarker MARKER = new JobMarker(true);
    /** Returned by makeCompletingOnce while the job waits for its children. */
    public static final Object WAITING = new Object();

    private ThemeStyles() {
    }
}
