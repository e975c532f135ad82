/*
 * SKELETON
 */
package unnamed;

public class LookaheadDelegate {
}
