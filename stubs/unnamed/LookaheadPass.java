/*
 * Stand-in for Compose's lookahead delegate type as a coordinator hands it out.
 */
package unnamed;

public abstract class LookaheadPass extends Placeable {
}
