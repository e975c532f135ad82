/*
 * SKELETON
 */
package unnamed;

public class LookaheadAction {
}
