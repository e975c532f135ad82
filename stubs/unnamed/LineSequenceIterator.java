/*
 * Stand-in for Kotlin's lineSequence iterator: the lines of a string, split at \n, \r\n or \r.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineSequenceIterator implements Iterator {
    private final String text;
    /** Where the next line starts; past the end once the last line was returned. */
    private int position;

    public LineSequenceIterator(String text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return position <= text.length();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int end = position;
        while (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        String line = text.substring(position, end);
        if (end < text.length() && text.charAt(end) == '\r' && end + 1 < text.length() && text.charAt(end + 1) == '\n') {
            end++;
        }
        position = end + 1;
        return line;
    }
}
