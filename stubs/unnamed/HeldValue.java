/*
 * Stand-in for AndroidX's WindowInsetsAnimationCompat.Impl: holds the platform WindowInsetsAnimation.
 */
package unnamed;

public final class HeldValue {
    public Object animation;
}
