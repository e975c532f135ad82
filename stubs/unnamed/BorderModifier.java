/*
 * SHELL
 */
package unnamed;

public class BorderModifier {
}
