/*
 * Stand-in for the cancellable continuation a shared-flow collector suspends on while it waits for
 * the next value.
 */
package unnamed;

public interface PendingContinuation extends Continuation {
}
