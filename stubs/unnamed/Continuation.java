/*
 * Stand-in for Kotlin's Continuation: what a suspended computation resumes with its outcome (a
 * value, or a FailureResult).
 */
package unnamed;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
