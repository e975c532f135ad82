/*
 * Stand-in for Compose's VectorizedTweenSpec as the tween spec builds it: its duration and the
 * float animation it delegates to.
 */
package unnamed;

public final class MutableSource extends Source {
    /** Duration in milliseconds. */
    public int index;
    public Cache cache;

    public MutableSource() {
        super(null);
    }
}
