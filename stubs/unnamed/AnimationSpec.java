/*
 * Stand-in for Compose's AnimationSpec: describes how a value animates toward its target. No
 * animation engine runs here, so values take their targets at once.
 */
package unnamed;

public interface AnimationSpec {
}
