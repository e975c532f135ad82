/*
 * Stand-in for Compose's PopupProperties: whether the popup takes focus, is dismissed by back or an
 * outside touch, how it treats the secure flag, and whether it is clipped to the screen.
 */
package unnamed;

public final class PopupOptions {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final WindowSecurity securePolicy;
    public final boolean clippingEnabled;

    public PopupOptions(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            WindowSecurity securePolicy, boolean clippingEnabled) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }
}
