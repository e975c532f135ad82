/*
 * Stand-in for Compose's SnapSpec: an animation that jumps to its target at once.
 */
package unnamed;

public final class SnapAnimation implements AnimationSpec {
}
