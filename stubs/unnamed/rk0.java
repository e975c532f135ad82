/*
 * Stand-in for Compose pieces under one compiled name: Kotlin's roundToInt, Modifier.background,
 * the Material3 list item tokens (colour roles, disabled alphas, label font, container heights
 * in dp) and the stylus handwriting pointer icon.
 */
package unnamed;

import android.view.View;

public final class rk0 {
    public static final ColorToken u = ColorToken.SURFACE;
    public static final ColorToken C = ColorToken.ON_SURFACE;
    public static final ColorToken E = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken G = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken H = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken K = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken w = ColorToken.ON_SURFACE;
    public static final float x = 0.38f;
    public static final ColorToken y = ColorToken.ON_SURFACE;
    public static final float z = 0.38f;
    public static final ColorToken A = ColorToken.ON_SURFACE;
    public static final float B = 0.38f;
    /** The label text style role. */
    public static final Object v = "BodyLarge";
    // one-, two- and three-line container heights
    public static final float F = 56.0f;
    public static final float L = 72.0f;
    public static final float J = 88.0f;
    /** The pointer icon shown while a stylus hovers over a text field (TYPE_HANDWRITING). */
    public static final PointerIconSpec X = new SystemPointerIcon(1022);

    private rk0() {
    }

    /** Kotlin's Float.roundToInt. */
    public static int x(float value) {
        return AttributionHelper.roundToInt(value);
    }

    /** Modifier.background(color, shape): the node's view gets the colour as its background. */
    public static Modifier2 g(Modifier2 modifier, long color, Object shape) {
        return modifier.then(new Modifier2() {
            @Override
            public Object apply(Function2 visitor, Object initial) {
                return visitor.invoke(initial, this);
            }

            @Override
            public boolean matches(Function1 predicate) {
                return (Boolean) predicate.invoke(this);
            }

            @Override
            public void applyTo(View view) {
                view.setBackgroundColor(UiNode.argb(color));
            }
        });
    }
}
