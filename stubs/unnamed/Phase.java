/*
 * Stand-in for Compose's EnterExitState (PreEnter, Visible, PostExit) and the recomposer's shut
 * down state, which the compiled code reads from one enum.
 */
package unnamed;

public enum Phase {
    PreEnter,
    Visible,
    PostExit,
    ShutDown
}
