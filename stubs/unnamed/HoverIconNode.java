/*
 * Stand-in for Compose's HoverIconModifierNode: a modifier node that shows its pointer icon while a
 * pointer of the kinds it accepts hovers over it (no pointer input reaches it here, so it is never
 * hovered). refreshIcon puts the icon on the view that hosts the node.
 */
package unnamed;

import android.view.View;

public abstract class HoverIconNode extends AttachableModifierNode {
    public PointerIconSpec icon;
    public HoverBoundsExpansion boundsExpansion;
    public boolean hovered;

    public HoverIconNode(PointerIconSpec icon, HoverBoundsExpansion boundsExpansion) {
        this.icon = icon;
        this.boundsExpansion = boundsExpansion;
    }

    // Whether a pointer of this type (Compose's PointerType ordinal) shows the icon.
    public abstract boolean isHoverIcon(int pointerType);

    public abstract Object getIdentifier();

    public void refreshIcon() {
        View view = GeneralUtils.getAttachedView((DelegatableNode) this);
        PointerIconHelper.INSTANCE.applyPointerIcon(view, this.icon);
    }
}
