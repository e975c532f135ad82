/*
 * Adapts a List to the ListIterator protocol under one of two cursor conventions chosen by mode.
 * Every operation reads and writes the list directly. In mode 0 the cursor holds the index of the
 * element just before the gap. In mode 1 it holds the index of the next element, as a standard
 * iterator does. The constructor takes a standard next index and converts it, so both modes begin
 * at the same position.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReversibleListIterator implements ListIterator, CollectionMarker {
    public final byte mode;
    public final List list;
    /**
     * Mode 1: the index of the element next() returns. Mode 0: that index minus one, so -1 means
     * positioned before the first element.
     */
    public int cursor;

    /**
     * Example: a cursor of 0 stays 0 in mode 1 but becomes -1 otherwise; both then report
     * nextIndex() 0 and hasPrevious() false.
     */
    public ReversibleListIterator(List list, int cursor, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.cursor = cursor;
                break;
            default:
                this.list = list;
                this.cursor = cursor - 1;
                break;
        }
    }

    @Override
    public final void add(Object element) {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                // Mode 0 steps the cursor onto the new element, so it again sits just before the
                // gap; mode 1 inserts at the gap and moves past the new element.
                list.add(++this.cursor, element);
                break;
            default:
                list.add(this.cursor, element);
                this.cursor++;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        byte mode = this.mode;
        boolean result = false;
        List list = this.list;
        switch (mode) {
            case 0:
                // In mode 0 a next element exists while cursor + 1 is a valid index: with size 3,
                // cursor 1 gives true and cursor 2 gives false.
                return this.cursor < list.size() - 1 ? true : result;
            default:
                return this.cursor < list.size() ? true : result;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (mode) {
            case 0:
                return this.cursor >= 0;
            default:
                return this.cursor > 0;
        }
    }

    @Override
    public final Object next() {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                // Pre-increment in mode 0 and post-increment in mode 1 keep the two conventions
                // exactly one apart after every step.
                return list.get(++this.cursor);
            default:
                return list.get(this.cursor++);
        }
    }

    @Override
    public final int nextIndex() {
        switch (mode) {
            case 0:
                return this.cursor + 1;
            default:
                return this.cursor;
        }
    }

    @Override
    public final Object previous() {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                // Mode 0 returns the element at the cursor before stepping back, because that
                // element is the one just before the gap.
                return list.get(this.cursor--);
            default:
                return list.get(--this.cursor);
        }
    }

    @Override
    public final int previousIndex() {
        switch (mode) {
            case 0:
                return this.cursor;
            default:
                return this.cursor - 1;
        }
    }

    @Override
    public final void remove() {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                {
                    // In mode 0 the removed element is the one at the cursor; stepping back
                    // afterwards keeps the cursor before the gap now that later elements have
                    // shifted down.
                    list.remove(this.cursor);
                    this.cursor--;
                    break;
                }
            default:
                {
                    list.remove(--this.cursor);
                    break;
                }
        }
    }

    @Override
    public final void set(Object element) {
        byte mode = this.mode;
        List list = this.list;
        switch (mode) {
            case 0:
                {
                    list.set(this.cursor, element);
                    break;
                }
            default:
                {
                    list.set(this.cursor - 1, element);
                    break;
                }
        }
    }
}
