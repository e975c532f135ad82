/*
 * Stand-in for Kotlin's Sequence.toList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Sequences {
    private Sequences() {
    }

    public static List toList(LazySequence sequence) {
        ArrayList list = new ArrayList();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext(); ) {
            list.add(iterator.next());
        }
        return list;
    }
}
