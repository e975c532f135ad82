/*
 * Derives the fixed window parameters for a popup from container presence, security mode and click
 * handling; equals and hashCode use the same six fields, so equal settings hash equally.
 */
package unnamed;

public final class SecureWindowFlags {
    public final boolean visible;
    public final int flags;
    public final short layoutType;
    public final boolean focusable;
    public final boolean touchable;
    public final boolean inheritSecure;

    public SecureWindowFlags(boolean hasContainer, WindowSecurity state, boolean clickEnabled) {
        int baseFlags;
        // 0x40000 is FLAG_WATCH_OUTSIDE_TOUCH, 0x8 FLAG_NOT_FOCUSABLE
        if (!hasContainer) {
            // With no container the window also becomes not focusable.
            baseFlags = 262152;
        } else {
            baseFlags = 262144;
        }
        // FLAG_SECURE
        if (state == WindowSecurity.SecureOn) {
            baseFlags |= 0x2000;
        }
        // Inherit adds no flag bit; it is kept as a separate field.
        boolean inherit = state == WindowSecurity.Inherit;
        // FLAG_LAYOUT_NO_LIMITS
        int combined = !clickEnabled ? baseFlags | 0x200 : baseFlags;
        this.flags = combined;
        this.inheritSecure = inherit;
        this.visible = true;
        this.focusable = true;
        this.touchable = true;
        this.layoutType = 1002;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SecureWindowFlags) {
                SecureWindowFlags that = (SecureWindowFlags) other;
                if (this.flags == that.flags && this.inheritSecure == that.inheritSecure && this.visible == that.visible && this.focusable == that.focusable && this.touchable == that.touchable && this.layoutType == that.layoutType) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a factor of 31, including a constant false term and then
        // layoutType.
        return (Formatting.hashBoolean(Formatting.hashBoolean(Formatting.hashBoolean(Formatting.hashBoolean(Formatting.hashBoolean(this.flags * 31, 31, this.inheritSecure), 31, this.visible), 31, this.focusable), 31, this.touchable), 31, false) + this.layoutType) * 31;
    }
}
