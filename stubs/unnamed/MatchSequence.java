/*
 * SKELETON
 */
package unnamed;

public class MatchSequence {
}
