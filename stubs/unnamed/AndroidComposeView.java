/*
 * Stand-in for Compose's AndroidComposeView: the root view content is shown in, holding the root layout node's view and the lists of drawing layers.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public final class AndroidComposeView extends FrameLayout {
    public final LayoutNode root;
    public final LayerList dirtyLayers = new LayerList();
    public LayerList deferredLayers;
    public boolean drawingLayers;

    public AndroidComposeView(Context context) {
        super(context);
        LayoutNode.hostContext = context;
        this.root = new LayoutNode(context);
        addView(root.view);
    }

    // Layers tell the view of their changes only on platforms without render nodes; views here redraw themselves.
    public static boolean shouldNotifyLayers() {
        return false;
    }

    public void notifyLayers(float unused) {
        invalidate();
    }

    // Hands a key event to the view's focused child; true when it was consumed.
    public static Object onKeyEvent(AndroidComposeView view, KeyEvent event) {
        return view.dispatchKeyEvent(event);
    }
}
