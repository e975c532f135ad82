/*
 * Stand-in for Compose's layout pass kinds a node is scheduled for.
 */
package unnamed;

public enum vb0 {
    MEASURING,
    LOOKAHEAD_MEASURING,
    LAYING_OUT,
    LOOKAHEAD_LAYING_OUT,
    IDLE
}
