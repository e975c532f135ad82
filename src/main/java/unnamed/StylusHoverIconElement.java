/*
 * Creates and updates an le1 node that pairs the fixed pointer icon rk0.X with the given icon;
 * since rk0.X never varies between instances, equality and hashing depend only on icon.
 */
package unnamed;

/** Stylus hover (mouse) icon modifier node element. */
public final class StylusHoverIconElement extends yl0 {
    public final ou icon;

    public StylusHoverIconElement(ou icon) {
        this.icon = icon;
    }

    @Override
    public sl0 f() {
        k7 pointerIcon = rk0.X;
        return new le1(pointerIcon, this.icon);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StylusHoverIconElement stylusHoverIconElement) {
            k7 pointerIcon = rk0.X;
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
    public void g(sl0 node) {
        // s is reassigned and M0 called only when the stored icon differs and t is set, so an
        // unchanged element causes no refresh; r is always overwritten.
        o70 stylusHoverIcon = (le1) node;
        k7 newValue = rk0.X;
        if (!Objects2.areEqual(stylusHoverIcon.s, newValue)) {
            stylusHoverIcon.s = newValue;
            if (stylusHoverIcon.t) {
                stylusHoverIcon.M0();
            }
        }
        stylusHoverIcon.r = this.icon;
    }

    public String toString() {
        return "StylusHoverIconModifierElement(icon=" + rk0.X
               + ", overrideDescendants=false, touchBoundsExpansion="
               + this.icon + ")";
    }
}
