/*
 * Creates and updates a StylusHoverIcon node that pairs the fixed pointer icon ListItemTokensAndHelpers.STYLUS_HANDWRITING_ICON with the given icon;
 * since ListItemTokensAndHelpers.STYLUS_HANDWRITING_ICON never varies between instances, equality and hashing depend only on icon.
 */
package unnamed;

/** Stylus hover (mouse) icon modifier node element. */
public final class StylusHoverIconElement extends ModifierNodeElement {
    public final HoverBoundsExpansion icon;

    public StylusHoverIconElement(HoverBoundsExpansion icon) {
        this.icon = icon;
    }

    @Override
    public AttachableModifierNode f() {
        PointerIconSpec pointerIcon = ListItemTokensAndHelpers.STYLUS_HANDWRITING_ICON;
        return new StylusHoverIcon(pointerIcon, this.icon);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StylusHoverIconElement stylusHoverIconElement) {
            PointerIconSpec pointerIcon = ListItemTokensAndHelpers.STYLUS_HANDWRITING_ICON;
            return pointerIcon.equals(pointerIcon)
                   && Objects2.areEqual(this.icon, stylusHoverIconElement.icon);
        }
        return false;
    }

    public int hashCode() {
        // The hash starts from a fixed constant for the unchanging parts and adds the icon's hash,
        // or 0 when icon is null.
        return Formatting.hashBoolean(1022 * 31, 31, false) + (this.icon != null
                                                              ? this.icon.hashCode()
                                                              : 0);
    }

    @Override
    public void g(AttachableModifierNode node) {
        // icon is reassigned and refreshIcon called only when the stored icon differs and the
        // pointer is over the node, so an unchanged element causes no refresh; boundsExpansion is
        // always overwritten.
        HoverIconNode stylusHoverIcon = (StylusHoverIcon) node;
        PointerIconSpec newValue = ListItemTokensAndHelpers.STYLUS_HANDWRITING_ICON;
        if (!Objects2.areEqual(stylusHoverIcon.icon, newValue)) {
            stylusHoverIcon.icon = newValue;
            if (stylusHoverIcon.hovered) {
                stylusHoverIcon.refreshIcon();
            }
        }
        stylusHoverIcon.boundsExpansion = this.icon;
    }

    public String toString() {
        return "StylusHoverIconModifierElement(icon=" + ListItemTokensAndHelpers.STYLUS_HANDWRITING_ICON
               + ", overrideDescendants=false, touchBoundsExpansion="
               + this.icon + ")";
    }
}
