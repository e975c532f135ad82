/*
 * Stand-in for Compose's DeleteSurroundingTextCommand: deletes characters before and after the
 * selection.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int before;
    public final int after;

    public DeleteSurroundingTextCommand(int before, int after) {
        this.before = before;
        this.after = after;
    }
}
