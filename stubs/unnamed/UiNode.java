/*
 * Stand-in for Compose's ComposeUiNode companion: how the stand-in composables emit a node. A
 * node group holds one Android view (or a LayoutNode); it is made by the factory when the group
 * is new and reused on later passes, and the enclosing LayoutNode places it among its children
 * when its own group closes.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class UiNode {
    public static final UiNode COMPANION = new UiNode();

    private UiNode() {
    }

    /** Opens a node group and returns its node, made by factory when new; close with endGroup(true). */
    public static Object startNode(Composer composer, Function0 factory) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        return composer.getCurrentNode();
    }

    /** Opens a LayoutNode group that stacks its children; close with endGroup(true). */
    public static LayoutNode startLayout(Composer composer) {
        return (LayoutNode) startNode(composer, LayoutNode.FACTORY);
    }

    /** Emits a TextView showing text; argb 0 keeps the default text colour. */
    public static TextView text(Composer composer, String text, int argb) {
        TextView view = (TextView) startNode(composer, () -> new TextView(LayoutNode.hostContext));
        if (!text.contentEquals(view.getText())) {
            view.setText(text);
        }
        if (argb != 0) {
            view.setTextColor(argb);
        }
        composer.endGroup(true);
        return view;
    }

    /** The ARGB int of a packed sRGB Compose colour. */
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Runs a slot's content: a composable taking a scope (a Function3) or none (a Function2). */
    public static void content(Object content, Composer composer) {
        Object body = content instanceof ComposableBlock ? ((ComposableBlock) content).block : content;
        if (body instanceof Function3) {
            ((Function3) content).invoke(null, composer, 0);
        } else if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    /** Makes every text inside view run click, so tapping a label taps the view holding it. */
    public static void forwardClicks(View view, View target) {
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                forwardClicks(group.getChildAt(i), target);
            }
        } else if (view != target) {
            view.setOnClickListener(v -> target.performClick());
            view.setEnabled(target.isEnabled());
        }
    }
}
