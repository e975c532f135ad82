/*
 * Stand-in for Kotlin's Sequence: elements produced lazily by an iterator.
 */
package unnamed;

import java.util.Iterator;

public interface LazySequence {
    Iterator iterator();
}
