/*
 * SKELETON
 */
package unnamed;

public class EntryValue {
}
