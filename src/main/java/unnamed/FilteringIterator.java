/*
 * Lazily yields only the elements of the source sequence that its predicate accepts. The state
 * field holds -1 when unknown, 1 when an element is buffered and 0 when exhausted.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator implements Iterator, MappedMarker {
    public final MatchSequence source;
    public int state;
    public Object next;
    public final Iterator iterator;

    public FilteringIterator(MatchSequence source) {
        this.source = source;
        this.iterator = ((LazySequence) source.sequence).iterator();
        this.state = -1;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            // hasNext advances at most once per element; repeated calls reuse the buffered result.
            this.advance();
        }

        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            this.advance();
        }

        if (this.state != 0) {
            Object element = this.next;
            // The buffer is cleared and the state set to unknown, so the following call searches
            // again instead of returning the same element.
            this.next = null;
            this.state = -1;
            return element;
        }
        // Reached only after exhaustion, since state 1 always returns above.
        TagKind.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void advance() {
        while (true) {
            Iterator elements = this.iterator;
            if (!elements.hasNext()) {
                break;
            }

            Object element = elements.next();
            // Elements the predicate rejects are consumed and dropped; once the source runs out,
            // state 0 stays for good.
            if ((Boolean) ((Function1) this.source.predicate).invoke(element)) {
                this.next = element;
                this.state = 1;
                return;
            }
        }

        this.state = 0;
    }
}
