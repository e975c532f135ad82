/*
 * Stand-in for Compose's layout pass kinds a node is scheduled for.
 */
package unnamed;

public enum LayoutPass {
    MEASURING,
    LOOKAHEAD_MEASURING,
    LAYING_OUT,
    LOOKAHEAD_LAYING_OUT,
    IDLE
}
