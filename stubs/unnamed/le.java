/*
 * The owner of a suspend function resumed through ResumableContinuation.
 */
package unnamed;

public interface le {
    Object a(Object argument, Continuation continuation);
}
