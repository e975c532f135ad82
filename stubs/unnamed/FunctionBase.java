/*
 * Stand-in for Kotlin's FunctionReferenceImpl: a reference to a named function, bound to a receiver, with its arity.
 */
package unnamed;

public abstract class FunctionBase implements ArityFunction {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
