/*
 * Stand-in for Compose's DoubleFunction (obfuscated): a colour space transfer function.
 */
package unnamed;

public interface h21 {
    double b(double x);
}
