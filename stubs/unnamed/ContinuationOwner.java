/*
 * The owner of a suspend function resumed through FunctionContinuation.
 */
package unnamed;

public interface ContinuationOwner {
    Object resume(Object argument, Continuation continuation);
}
