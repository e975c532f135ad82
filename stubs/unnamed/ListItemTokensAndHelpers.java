/*
 * Stand-in for Compose pieces under one compiled name: Kotlin's roundToInt, Modifier.background,
 * the Material3 list item tokens (colour roles, disabled alphas, label font, container heights
 * in dp) and the stylus handwriting pointer icon.
 */
package unnamed;

import android.view.View;

public final class ListItemTokensAndHelpers {
    public static final ColorToken CONTAINER_COLOR = ColorToken.SURFACE;
    public static final ColorToken LABEL_TEXT_COLOR = ColorToken.ON_SURFACE;
    public static final ColorToken E = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken G = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken H = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken K = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken DISABLED_LABEL_TEXT_COLOR = ColorToken.ON_SURFACE;
    public static final float x = 0.38f;
    public static final ColorToken DISABLED_LEADING_ICON_COLOR = ColorToken.ON_SURFACE;
    public static final float DISABLED_LEADING_ICON_OPACITY = 0.38f;
    public static final ColorToken DISABLED_TRAILING_ICON_COLOR = ColorToken.ON_SURFACE;
    public static final float DISABLED_TRAILING_ICON_OPACITY = 0.38f;
    /** The label text style role. */
    public static final Object LABEL_TEXT_FONT = "BodyLarge";
    // one-, two- and three-line container heights
    public static final float ONE_LINE_CONTAINER_HEIGHT = 56.0f;
    public static final float TWO_LINE_CONTAINER_HEIGHT = 72.0f;
    public static final float THREE_LINE_CONTAINER_HEIGHT = 88.0f;
    /** The pointer icon shown while a stylus hovers over a text field (TYPE_HANDWRITING). */
    public static final PointerIconSpec STYLUS_HANDWRITING_ICON = new SystemPointerIcon(1022);

    private ListItemTokensAndHelpers() {
    }

    /** Kotlin's Float.roundToInt. */
    public static int x(float value) {
        return AttributionHelper.roundToInt(value);
    }

    /** Modifier.background(color, shape): the node's view gets the colour as its background. */
    public static Modifier2 background(Modifier2 modifier, long color, Object shape) {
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
