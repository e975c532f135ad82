/*
 * Stand-in for Compose's frame clock as the lifecycle observer uses it: f is its drawing host and
 * c the suspend function awaiting the next frame.
 */
package unnamed;

public abstract class y8 {
    public Object f;

    public abstract Object c(Object onFrame, Continuation continuation);
}
