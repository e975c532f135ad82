/*
 * The value a ModifierElement puts into its chain node.
 */
package unnamed;

public class ModifierValue {
}
