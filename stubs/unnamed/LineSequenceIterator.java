/*
 * SKELETON
 */
package unnamed;

public class LineSequenceIterator {
}
