/*
 * Stand-in for two Compose helpers: TextPaint.setAlpha(Float) (alpha clamped to 0..1 and set as
 * 0..255; NaN leaves the paint's alpha) and SimpleStack (a layout node with the modifier, holding
 * the content).
 */
package unnamed;

import android.text.TextPaint;

public final class GestureUtils {
    private GestureUtils() {
    }

    public static void setAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }

    public static void content(Modifier2 modifier, Function2 content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, ModifierMaterializer.materialize(composer, modifier));
        content.invoke(composer, (changed >> 3) & 14);
        composer.endGroup(true);
    }
}
