/*
 * Stand-in for Kotlin's AbstractList: a read-only list reached by index.
 */
package unnamed;

import java.util.AbstractList;

public abstract class IndexingCollection extends AbstractList {
}
