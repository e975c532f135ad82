/*
 * SKELETON
 */
package unnamed;

public class ModifierNodeBase {
}
