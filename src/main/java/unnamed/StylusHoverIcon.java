/*
 * A HoverIconNode whose isHoverIcon test accepts only the values 3 and 4, identified by one fixed
 * string from getIdentifier.
 */
package unnamed;

public final class StylusHoverIcon extends HoverIconNode {
    @Override
    public final boolean isHoverIcon(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object getIdentifier() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIcon(PointerIconSpec icon, HoverBoundsExpansion boundsExpansion) {
        super(icon, boundsExpansion);
    }
}
