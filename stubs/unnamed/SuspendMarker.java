/*
 * Stand-in for Kotlin's CoroutineSingletons: COROUTINE_SUSPENDED is returned by a suspending call
 * that will resume later; UNDECIDED and RESUMED are SafeContinuation's states.
 */
package unnamed;

public enum SuspendMarker {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
