/*
 * SKELETON
 */
package unnamed;

public class AnimationParams {
}
