/*
 * The owner of a suspend function resumed through ProcessContinuation.
 */
package unnamed;

public interface ProcessOwner {
    Object resume(Continuation continuation);
}
