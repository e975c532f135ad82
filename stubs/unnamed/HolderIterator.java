/*
 * SKELETON
 */
package unnamed;

public class HolderIterator {
}
