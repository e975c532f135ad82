/*
 * Stand-in for Compose's text context menu component: an item of the menu, found by its key.
 */
package unnamed;

public abstract class KeyedMenuItem {
    public final Object key;

    protected KeyedMenuItem(Object key) {
        this.key = key;
    }
}
