/*
 * Stand-in for Material3's Icon: an ImageView among the current node's children, described for
 * accessibility by contentDescription. The vector itself is not drawn (no drawing engine); the view
 * keeps it as its tag.
 */
package unnamed;

import android.widget.ImageView;

public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(ImageVector icon, String contentDescription, Modifier2 modifier, long tint, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1310005);
        ImageView view = (ImageView) UiNode.startNode(composer, () -> new ImageView(LayoutNode.hostContext));
        view.setContentDescription(contentDescription);
        view.setTag(icon);
        composer.endGroup(true);
        composer.endGroup(false);
    }
}
