/*
 * Stand-in for Kotlin's ConstrainedOnceSequence (Iterator.asSequence): a sequence that may be
 * iterated only once.
 */
package unnamed;

import java.util.Iterator;

public final class KeySequence implements LazySequence {
    private LazySequence source;

    public KeySequence(LazySequence source) {
        this.source = source;
    }

    @Override
    public synchronized Iterator iterator() {
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        Iterator iterator = source.iterator();
        source = null;
        return iterator;
    }
}
