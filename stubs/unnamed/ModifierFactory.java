/*
 * SHELL
 */
package unnamed;

public class ModifierFactory {
}
