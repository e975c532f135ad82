/*
 * Stand-in for Compose's word boundary iterator over a text: i gives the boundary after an offset,
 * j the one before it, -1 when there is none.
 */
package unnamed;

import java.text.BreakIterator;

public final class WordIterator {
    public final BreakIterator iterator;

    public WordIterator(CharSequence text) {
        this.iterator = BreakIterator.getWordInstance();
        this.iterator.setText(text.toString());
    }

    public int nextBoundary(int offset) {
        int next = this.iterator.following(offset);
        return next == BreakIterator.DONE ? -1 : next;
    }

    public int prevBoundary(int offset) {
        int previous = this.iterator.preceding(offset);
        return previous == BreakIterator.DONE ? -1 : previous;
    }
}
