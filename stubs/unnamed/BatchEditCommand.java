/*
 * Stand-in for a batch of edit commands applied together.
 */
package unnamed;

public final class BatchEditCommand implements EditCommand {
    public final EditCommand[] commands;

    public BatchEditCommand(EditCommand[] commands) {
        this.commands = commands;
    }
}
