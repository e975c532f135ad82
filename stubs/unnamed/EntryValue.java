/*
 * The value of a HashEntry.
 */
package unnamed;

public interface EntryValue {
}
