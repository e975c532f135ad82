/*
 * Stand-in for Kotlin's bound FunctionReferenceImpl: a function reference that carries the
 * receiver it was taken on (FunctionReference with a receiver).
 */
package unnamed;

public abstract class BoundFunctionReference extends FunctionReference {
    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
