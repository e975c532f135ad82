/*
 * Stand-in for Compose's PathNode: one segment of a vector path, with its kind.
 */
package unnamed;

public abstract class PathSegment {
    public final int kind;

    public PathSegment(int kind) {
        this.kind = kind;
    }
}
