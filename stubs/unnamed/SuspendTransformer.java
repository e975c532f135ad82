/*
 * The owner of a suspend function resumed through TransformContinuation.
 */
package unnamed;

public interface SuspendTransformer {
    Object transform(Object argument, Continuation continuation);
}
