/*
 * Stand-in for Kotlin's AbstractList: a read-only list defined by its size and get.
 */
package unnamed;

import java.util.AbstractList;

public abstract class BaseReadOnlyList extends AbstractList {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
