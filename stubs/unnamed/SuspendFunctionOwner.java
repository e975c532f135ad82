/*
 * The owner of a suspend function resumed through ResumableContinuation.
 */
package unnamed;

public interface SuspendFunctionOwner {
    Object a(Object argument, Continuation continuation);
}
