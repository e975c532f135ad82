/*
 * SHELL
 */
package unnamed;

public class SizeConstraint {
}
