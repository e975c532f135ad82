/*
 * Stand-in for Kotlin's Function1: a function value taking one argument.
 */
package unnamed;

public interface Function1 {
    Object invoke(Object arg);
}
