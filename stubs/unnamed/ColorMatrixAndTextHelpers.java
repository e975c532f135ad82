/*
 * Stand-in for several small Compose and Kotlin helpers gathered under one obfuscated name: the
 * 3x3 colour matrix maths of the colour space code (column-major matrices), launch, a range check,
 * the view of a node's owner, and the Text composable (shown as an Android TextView).
 */
package unnamed;

import android.widget.TextView;

public final class ColorMatrixAndTextHelpers {
    private static final int TEXT_KEY = 0x54657874;

    private ColorMatrixAndTextHelpers() {
    }

    // whether two white points are the same, within a small tolerance
    public static boolean whitePointsEqual(WhitePoint first, WhitePoint second) {
        if (first == second) {
            return true;
        }
        return Math.abs(first.x - second.x) < 1e-3f && Math.abs(first.y - second.y) < 1e-3f;
    }

    // lhs x rhs
    public static float[] F(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    public static float[] B(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float A = e * i - f * h;
        float B = f * g - d * i;
        float C = d * h - e * g;
        float det = a * A + b * B + c * C;
        float[] r = new float[9];
        r[0] = A / det;
        r[1] = B / det;
        r[2] = C / det;
        r[3] = (c * h - b * i) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = (b * g - a * h) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = (c * d - a * f) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }

    // The von Kries adaptation from one white point (XYZ) to another through the cone matrix.
    public static float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        float[] srcLms = times(matrix, sourceWhite);
        float[] dstLms = times(matrix, destinationWhite);
        float[] scaled = matrix.clone();
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                scaled[col * 3 + row] *= dstLms[row] / srcLms[row];
            }
        }
        return F(B(matrix), scaled);
    }

    private static float[] times(float[] m, float[] v) {
        return new float[]{
                m[0] * v[0] + m[3] * v[1] + m[6] * v[2],
                m[1] * v[0] + m[4] * v[1] + m[7] * v[2],
                m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    public static StandaloneCoroutine launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return CoroutineLaunchers.launch(scope, context, block, defaultsMask);
    }

    // Kotlin's copyOfRange bound check
    public static void checkCopyOfRangeBounds(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    // The Android view that stands for a node's owner.
    public static Object ownerView(Object owner) {
        return owner instanceof LayoutNode ? ((LayoutNode) owner).view : owner;
    }

    // Text(text, modifier, style, overflow, softWrap, maxLines, minLines): a TextView node; the
    // modifier's elements apply to the view as they do to a layout node's.
    public static void a(String text, Object modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(TEXT_KEY);
        TextView view = UiNode.text(composer, text, 0);
        view.setMaxLines(maxLines);
        if (modifier instanceof Modifier2) {
            view.setPadding(0, 0, 0, 0);
            ((Modifier2) modifier).apply((ignored, element) -> {
                ((Modifier2) element).applyTo(view);
                return null;
            }, null);
        }
        composer.endGroup(false);
    }
}
