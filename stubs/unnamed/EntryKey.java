/*
 * SKELETON
 */
package unnamed;

public class EntryKey {
}
