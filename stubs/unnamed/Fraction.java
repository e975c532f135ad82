/*
 * SHELL
 */
package unnamed;

public class Fraction {
}
