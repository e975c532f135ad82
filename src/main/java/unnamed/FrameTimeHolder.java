/*
 * Mutable holder for a frame time in nanoseconds, adding one field to NodeRenderer.
 */
package unnamed;

public final class FrameTimeHolder extends NodeRenderer {
    public long frameTimeNanos;
}
