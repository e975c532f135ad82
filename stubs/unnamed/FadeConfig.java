/*
 * Stand-in for Compose's Fade: the alpha an enter or exit transition fades from or to, and the
 * animation spec it fades with.
 */
package unnamed;

public final class FadeConfig {
    public final float value;
    public final AnimationSpec spec;

    public FadeConfig(float value, AnimationSpec spec) {
        this.value = value;
        this.spec = spec;
    }
}
