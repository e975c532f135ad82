/*
 * SHELL
 */
package unnamed;

public class ColorModifier {
}
