/*
 * Stand-in for several small Compose helpers gathered under one obfuscated name: colour values
 * (packed as sRGB ARGB in the high 32 bits, as hj does), the D50 white point, copying an
 * animation vector, the clickable modifier of a row and whether a semantics node is hidden.
 */
package unnamed;

public final class b5 {
    // the CIE D50 standard illuminant
    public static final eq1 q = new eq1(0.34567f, 0.3585f);

    // the semantics key marking a node invisible to the user
    private static final c81 INVISIBLE_TO_USER = new c81("InvisibleToUser");

    private b5() {
    }

    // A colour from its components in a colour space; components are clamped to 0..1.
    public static long a(float red, float green, float blue, float alpha, l21 colorSpace) {
        long argb = (long) channel(alpha) << 24 | channel(red) << 16 | channel(green) << 8 | channel(blue);
        return Color.fromArgb(argb);
    }

    private static int channel(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }

    public static long b(int argb) {
        return Color.fromArgb(argb);
    }

    // the colour as an Android ARGB int
    public static int G(long color) {
        return ColorConvert.toArgb(color);
    }

    // a copy of the vector
    public static AnimationVector l(AnimationVector vector) {
        AnimationVector copy = vector.newVector();
        for (int i = 0; i < vector.getSize(); i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }

    // Modifier.selectable(selected, label, onClick); the mask's set bits mark defaulted arguments
    public static tl0 i(tl0 modifier, boolean selected, String label, Function0 onClick, int defaultsMask) {
        return modifier.c(new ClickElement(selected, label, onClick));
    }

    // SemanticsNode.isHidden: its configuration marks it invisible to the user
    public static boolean B(w71 node) {
        return node.d.d.c(INVISIBLE_TO_USER);
    }
}
