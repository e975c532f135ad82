/*
 * Holds the frame callback to flush when its owner ends (null when none).
 */
package unnamed;

public final class SinkHolder {
    public FrameSink sink;
}
