/*
 * Stand-in for Kotlin's FilteringSequence: the elements of a sequence that the predicate accepts.
 */
package unnamed;

import java.util.Iterator;

public final class MatchSequence implements LazySequence {
    public final Object sequence;
    public final Object predicate;

    public MatchSequence(Object sequence, Object predicate) {
        this.sequence = sequence;
        this.predicate = predicate;
    }

    /** The compiled form with a kind; kind 0, filtering, is the only one. */
    public MatchSequence(Object sequence, Object predicate, byte kind) {
        this(sequence, predicate);
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
