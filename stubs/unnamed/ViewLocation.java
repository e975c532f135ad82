/*
 * Stand-in for Compose's Anchor: a group position in a slot table that survives edits (negative
 * when counted from the end of the gap).
 */
package unnamed;

public final class ViewLocation {
    public int location;
}
