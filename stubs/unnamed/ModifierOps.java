/*
 * SHELL
 */
package unnamed;

public class ModifierOps {
}
