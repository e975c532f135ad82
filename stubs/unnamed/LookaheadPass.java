/*
 * SKELETON
 */
package unnamed;

public class LookaheadPass {
}
