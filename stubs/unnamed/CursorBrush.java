/*
 * Stand-in for the cursor brush a basic text field is given.
 */
package unnamed;

public final class CursorBrush {
}
