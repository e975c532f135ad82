/*
 * Stand-in for Compose's PathBuilder: records path commands (move, line, relative line, vertical
 * line, close) as nodes in drawing order. Nodes other than these may be added to nodes directly.
 */
package unnamed;

import java.util.ArrayList;

public final class PathCommands {
    public final ArrayList nodes = new ArrayList();

    /** The capacity hint of the node list; it does not change what is recorded. */
    public PathCommands(byte capacity) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new float[]{'M', x, y});
    }

    public void lineTo(float x, float y) {
        nodes.add(new float[]{'L', x, y});
    }

    public void relativeLineTo(float dx, float dy) {
        nodes.add(new float[]{'l', dx, dy});
    }

    public void relativeVerticalLineTo(float dy) {
        nodes.add(new float[]{'v', dy});
    }

    public void close() {
        nodes.add(new float[]{'Z'});
    }
}
