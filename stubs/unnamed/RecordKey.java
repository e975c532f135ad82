/*
 * Stand-in for the key a recorded value is filed under.
 */
package unnamed;

public interface RecordKey {
}
