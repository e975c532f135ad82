/*
 * Stand-in for the height source of a Material3 top app bar (its scroll behaviour's offset):
 * the bar is shown at full height here, so the offset is 0.
 */
package unnamed;

public final class TopAppBarState {
    public float heightOffset;
}
