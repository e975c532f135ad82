/*
 * Stand-in for Compose's DeleteSurroundingTextCommand: deletes characters before and after the
 * selection.
 */
package unnamed;

public final class es implements ex {
    public final int before;
    public final int after;

    public es(int before, int after) {
        this.before = before;
        this.after = after;
    }
}
