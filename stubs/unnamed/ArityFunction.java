/*
 * Stand-in for Kotlin's FunctionBase: a function object's argument count.
 */
package unnamed;

public interface ArityFunction {
    int getArity();
}
