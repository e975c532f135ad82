/*
 * Stand-in for Compose's frame clock as the lifecycle observer uses it: f is its drawing host and
 * c the suspend function awaiting the next frame.
 */
package unnamed;

public abstract class MonotonicFrameClock {
    public Object drawingHost;

    public abstract Object awaitFrame(Object onFrame, Continuation continuation);
}
