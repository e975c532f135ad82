/*
 * SHELL
 */
package unnamed;

public class BaseModifier {
}
