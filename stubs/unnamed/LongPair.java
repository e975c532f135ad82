/*
 * SKELETON
 */
package unnamed;

public class LongPair {
}
