/*
 * Stand-in for Compose's text-selection menu content that an action mode shows; it offers no
 * items here. Not on the render path.
 */
package unnamed;

public final class MenuOwner {
}
