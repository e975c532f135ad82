/*
 * SKELETON
 */
package unnamed;

public class ModifierValue {
}
