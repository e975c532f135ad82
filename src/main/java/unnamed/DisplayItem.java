/*
 * An item that shows as its text (joined into a comma-separated line).
 */
package unnamed;

public interface DisplayItem {
}
