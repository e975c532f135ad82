/*
 * Stand-in for Compose's layout modifier node base.
 */
package unnamed;

public abstract class ModifierNodeBase extends NodeState {
}
