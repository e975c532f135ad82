/*
 * Stand-in for an absolute-offset modifier node: its packed pixel position.
 */
package unnamed;

public final class PositionNode {
    public long position;
}
