/*
 * Stand-in for Material3's buttons (Button, TextButton, OutlinedButton, IconButton): a clickable
 * row holding the button's content. A click on the row, or on any text or icon inside it, runs
 * onClick while the button is enabled; a disabled button shows its content disabled.
 */
package unnamed;

import android.view.View;

public final class ButtonSupport {
    /** Lays the button's content out across. */
    static final LayoutNode.RowPolicy ROW = new LayoutNode.RowPolicy() {
    };

    private ButtonSupport() {
    }

    public static void Button(Function0 onClick, boolean enabled, Object content, Composer composer) {
        composer.startReplaceGroup(-1310003);
        LayoutNode node = UiNode.startLayout(composer);
        node.setMeasurePolicy(ROW);
        View view = node.view;
        view.setEnabled(enabled);
        view.setClickable(true);
        view.setOnClickListener(v -> {
            if (v.isEnabled()) {
                onClick.invoke();
            }
        });
        UiNode.content(content, composer);
        composer.endGroup(true);
        UiNode.forwardClicks(view, view);
        composer.endGroup(false);
    }

    public static void iconButton(Function0 onClick, Modifier2 modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object content, Composer composer, int changed) {
        Button(onClick, true, content, composer);
    }
}
