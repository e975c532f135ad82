/*
 * Stand-in for Compose's IdentityArraySet storage as its iterator walks it: the items in order and
 * how many are used.
 */
package unnamed;

public final class NodeArray {
    public Object[] items = new Object[16];
    public int size;

    public void removeAt(int index) {
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
    }
}
