/*
 * Stand-in for Compose's Modifier.background: paints the node's view with the colour (packed
 * sRGB); the shape is not drawn (no drawing engine).
 */
package unnamed;

import android.view.View;

public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static Modifier2 background(Modifier2 modifier, long color, Shape shape) {
        return modifier.then(new ComposableCall() {
            @Override
            public void applyTo(View view) {
                view.setBackgroundColor(UiNode.argb(color));
            }
        });
    }
}
