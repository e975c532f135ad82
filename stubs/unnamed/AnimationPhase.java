/*
 * SHELL
 */
package unnamed;

public class AnimationPhase {
}
