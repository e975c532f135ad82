/*
 * Stand-in for Kotlin's Function1 under its compiled short name: i applies the function.
 * Every Function1 is one.
 */
package unnamed;

public interface CompiledFunction1 {
    Object i(Object arg);
}
