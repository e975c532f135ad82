/*
 * Stand-in for Material3's switch thumb element: the thumb's place follows checked, moved with
 * the animation spec. The thumb is shown by its box's background here.
 */
package unnamed;

public final class ThumbElement implements ComposableCall {
    public final ScopeProvider interactions;
    public final boolean checked;
    public final AnimationSpec animationSpec;

    public ThumbElement(ScopeProvider interactions, boolean checked, AnimationSpec animationSpec) {
        this.interactions = interactions;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }
}
