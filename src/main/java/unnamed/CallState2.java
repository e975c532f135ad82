/*
 * The life of one call leg, in order; code compares states by this declaration order, so every
 * state before CONNECTED counts as not yet answered.
 */
package unnamed;

public enum CallState2 {
    NEW,
    PROCEEDING,
    RINGING,
    CONNECTED,
    ENDED
}
