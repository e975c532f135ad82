/*
 * SKELETON
 */
package unnamed;

public class EntryIterator {
}
