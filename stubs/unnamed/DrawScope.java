/*
 * Stand-in for Compose's DrawScope: draws through its context.
 */
package unnamed;

public class DrawScope {
    public final CanvasDrawState context = new CanvasDrawState();
}
