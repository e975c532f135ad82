/*
 * SHELL
 */
package unnamed;

public class TypeScale {
}
