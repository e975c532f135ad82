/*
 * Stand-in for Kotlin's AbstractList as the persistent lists extend it.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ListBase extends AbstractList {
    public ListBase(int unused) {
    }
}
