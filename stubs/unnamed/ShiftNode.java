/*
 * Stand-in for an offset modifier node: its packed pixel offset.
 */
package unnamed;

public final class ShiftNode {
    public long offset;
}
