/*
 * Stand-in for Compose's DoubleFunction: a colour space transfer function.
 */
package unnamed;

public interface DoubleFunction {
    double b(double x);
}
