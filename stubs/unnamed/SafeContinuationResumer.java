/*
 * Stand-in for Kotlin's SafeContinuation as a started coroutine is resumed through it (h =
 * resumeWith): the delegate is resumed at most once.
 */
package unnamed;

public final class SafeContinuationResumer {
    private final SafeContinuation safe;

    public SafeContinuationResumer(Continuation delegate) {
        this.safe = new SafeContinuation(delegate);
    }

    public void h(Object result) {
        safe.resumeWith(result);
    }
}
