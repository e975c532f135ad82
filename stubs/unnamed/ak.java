/*
 * Stand-in for Compose's CommitTextCommand: inserts text and puts the cursor relative to it.
 */
package unnamed;

public final class ak implements ex {
    public final int newCursorPosition;
    public final String text;

    public ak(int newCursorPosition, String text) {
        this.newCursorPosition = newCursorPosition;
        this.text = text;
    }
}
