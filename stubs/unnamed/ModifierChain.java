/*
 * SHELL
 */
package unnamed;

public class ModifierChain {
}
