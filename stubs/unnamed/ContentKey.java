/*
 * Stand-in for Compose's Easing: the curve an animation's progress follows over its time. No
 * animation runs here, so curves are only passed along.
 */
package unnamed;

public interface ContentKey {
}
