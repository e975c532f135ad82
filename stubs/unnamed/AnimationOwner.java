/*
 * Stand-in for the owner of a running animation.
 */
package unnamed;

public interface AnimationOwner {
}
