/*
 * The key of a HashEntry.
 */
package unnamed;

public interface EntryKey {
}
