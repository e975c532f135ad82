/*
 * Stand-in for Compose's DoubleFunction (obfuscated): a colour space transfer function.
 */
package unnamed;

public interface DoubleFunction {
    double b(double x);
}
