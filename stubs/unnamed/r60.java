/*
 * Stand-in for a batch of edit commands applied together.
 */
package unnamed;

public final class r60 implements ex {
    public final ex[] commands;

    public r60(ex[] commands) {
        this.commands = commands;
    }
}
