/*
 * Stand-in for Kotlin's Function1: a function value taking one argument.
 */
package unnamed;

public interface Function1 extends CompiledFunction1 {
    Object invoke(Object arg);

    @Override
    default Object i(Object arg) {
        return invoke(arg);
    }
}
