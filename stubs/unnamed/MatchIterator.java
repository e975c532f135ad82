/*
 * Stand-in for the iterator Kotlin's sequence loops take from a filtering sequence (such as the
 * matches of Regex.findAll); it walks the sequence through a FilteringIterator.
 */
package unnamed;

import java.util.Iterator;

public final class MatchIterator implements Iterator {
    public final FilteringIterator elements;

    public MatchIterator(MatchSequence sequence) {
        this.elements = new FilteringIterator(sequence);
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
