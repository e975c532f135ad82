/*
 * Stand-in for kotlinx's CoroutineStart: DEFAULT dispatches the body, LAZY waits for start,
 * ATOMIC dispatches without a cancellation check, UNDISPATCHED runs it at once on this thread.
 */
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
