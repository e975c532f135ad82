/*
 * Stand-in for Compose's Dp vector converter and Modifier.drawBehind: a drawBehind element paints
 * the view's background with what its drawer draws.
 */
package unnamed;

import android.view.View;

public final class Modifiers {
    /** Dp to an animation vector (its first value) and back. */
    public static final VectorConverter DP_CONVERTER = new VectorConverter(
            dp -> new AnimationVector4D(((Dp) dp).value, 0f, 0f, 0f), vector -> new Dp(((AnimationVector) vector).get(0)));

    private Modifiers() {
    }

    public static Modifier2 drawWith(Modifier2 modifier, ShapeDrawer drawer) {
        return modifier.then(new ComposableCall() {
            @Override
            public void applyTo(View view) {
                view.setBackgroundColor(UiNode.argb(drawer.color()));
            }
        });
    }
}
