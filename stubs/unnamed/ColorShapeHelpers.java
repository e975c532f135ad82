/*
 * Stand-in for several small Compose helpers gathered under one obfuscated name: colour values
 * (packed as sRGB ARGB in the high 32 bits, as hj does), the D50 white point, copying an
 * animation vector, the clickable modifier of a row, whether a semantics node is hidden, the
 * rectangle shape and the top app bar's colour roles.
 */
package unnamed;

import android.graphics.Path;

public final class ColorShapeHelpers {
    // the CIE D50 standard illuminant
    public static final WhitePoint D50_WHITE_POINT = new WhitePoint(0.34567f, 0.3585f);

    // RectangleShape: its outline is the whole packed float size
    public static final Shape RECTANGLE_SHAPE = new Shape() {
        public OutlineShape createOutline(long size, LayoutDirection layoutDirection, Density density) {
            Path path = new Path();
            path.addRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), Path.Direction.CW);
            return new OutlineShape(path);
        }
    };

    // TopAppBar colour roles: container (TOP_BAR_CONTAINER_COLOR), scrolled container (TOP_BAR_SCROLLED_CONTAINER_COLOR), navigation icon (TOP_BAR_NAVIGATION_ICON_COLOR), title (TOP_BAR_TITLE_COLOR),
    // action icons (TOP_BAR_ACTION_ICON_COLOR), subtitle (TOP_BAR_SUBTITLE_COLOR)
    public static final ColorToken TOP_BAR_CONTAINER_COLOR = ColorToken.SURFACE;
    public static final ColorToken TOP_BAR_SCROLLED_CONTAINER_COLOR = ColorToken.SURFACE_CONTAINER_HIGHEST;
    public static final ColorToken TOP_BAR_NAVIGATION_ICON_COLOR = ColorToken.ON_SURFACE;
    public static final ColorToken TOP_BAR_TITLE_COLOR = ColorToken.ON_SURFACE;
    public static final ColorToken TOP_BAR_ACTION_ICON_COLOR = ColorToken.ON_SURFACE_VARIANT;
    public static final ColorToken TOP_BAR_SUBTITLE_COLOR = ColorToken.ON_SURFACE_VARIANT;

    // the semantics key marking a node invisible to the user
    private static final SemanticsPropertyKey INVISIBLE_TO_USER = new SemanticsPropertyKey("InvisibleToUser");

    private ColorShapeHelpers() {
    }

    // A colour from its components in a colour space; components are clamped to 0..1.
    public static long colorOf(float red, float green, float blue, float alpha, Rgb colorSpace) {
        long argb = (long) channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
        return Color.fromArgb(argb);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }

    public static long colorFromArgb(int argb) {
        return Color.fromArgb(argb);
    }

    // the colour as an Android ARGB int
    public static int toArgb(long color) {
        return ColorConvert.toArgb(color);
    }

    // a copy of the vector
    public static AnimationVector copyVector(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        for (int i = 0; i < vector.getSize(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }

    // Modifier.selectable(selected, label, onClick); the mask's set bits mark defaulted arguments
    public static ChainableModifier selectable(ChainableModifier modifier, boolean selected, String label, Function0 onClick, int defaultsMask) {
        return modifier.c(new ClickElement(selected, label, onClick));
    }

    // SemanticsNode.isHidden: its configuration marks it invisible to the user
    public static boolean isHidden(SemanticsNode node) {
        return node.d.props.contains(INVISIBLE_TO_USER);
    }
}
