/*
 * Stand-in for Kotlin's Lambda: a function object that knows how many arguments it takes.
 */
package unnamed;

public abstract class ArityLambda implements ArityFunction {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
