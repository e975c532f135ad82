/*
 * Stand-in for Compose's MutableVector: a growable array with its used size.
 */
package unnamed;

import java.util.Arrays;

public final class ReferenceArray {
    public Object[] content;
    public int size;

    public ReferenceArray(Object[] content) {
        this.content = content;
    }

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }
}
