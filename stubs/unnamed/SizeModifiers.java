/*
 * SHELL
 */
package unnamed;

public class SizeModifiers {
}
