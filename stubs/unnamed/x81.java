/*
 * Stand-in for Compose's SetSelectionCommand: moves the selection to start..end.
 */
package unnamed;

public final class x81 implements ex {
    public final int start;
    public final int end;

    public x81(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
