/*
 * Stand-in for Kotlin's Function2: a function value taking two arguments (a suspend lambda gets
 * its continuation as the last one).
 */
package unnamed;

public interface Function2 {
    Object invoke(Object first, Object second);
}
