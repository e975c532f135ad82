/*
 * The owner of a suspend function resumed through RetryContinuation.
 */
package unnamed;

public interface RetryOperation {
    Object run(long offset, Object argument, Continuation continuation);
}
