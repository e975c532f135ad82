/*
 * Stand-in for a placement's layer block.
 */
package unnamed;

public interface OffsetDrawer {
}
