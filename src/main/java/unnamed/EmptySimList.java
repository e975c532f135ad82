/*
 * The shared empty SIM list the gateway state starts with.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptySimList extends AbstractList implements RandomAccess {
    public static final EmptySimList INSTANCE = new EmptySimList();

    private EmptySimList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
