/*
 * Iterates over one of three sources without removal, chosen by kind: 0 is a BaseReadOnlyList read
 * by index, 1 is an Object array, and any other value is an Iterator whose first index elements
 * are dropped lazily. The SkippingIterable constructor always picks the iterator form and stores
 * the skip count in index. The two-argument constructor leaves index at zero. For the iterator
 * form, index counts down the elements still to drop. For kinds 0 and 1 it counts up as the next
 * position to read.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ReadOnlyIterator implements Iterator, MappedMarker {
    public final byte kind;
    public final Object source;
    public int index;

    public ReadOnlyIterator(SkippingIterable wrapper) {
        this.kind = (byte) 2;
        Iterator it = wrapper.items.iterator();
        this.source = it;
        this.index = wrapper.offset;
    }

    @Override
    public final boolean hasNext() {
        boolean result = false;
        switch (this.kind) {
            case 0:
                if (this.index < ((BaseReadOnlyList) this.source).getSize()) {
                    result = true;
                }
                return result;
            case 1:
                if (this.index < ((Object[]) this.source).length) {
                    result = true;
                }
                return result;
            default:
                Iterator it = (Iterator) this.source;
                // Skips the leading elements that are still to be dropped.
                while (this.index > 0 && it.hasNext()) {
                    it.next();
                    this.index--;
                }
                return it.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                Object t = null;
                // Checks bounds through hasNext first. Past the end it calls
                // Logger.reportNoSuchElement, and returns null if that call returns.
                if (hasNext()) {
                    t = ((BaseReadOnlyList) obj).get(this.index++);
                } else {
                    TagKind.noSuchElement();
                }
                return t;
            case 1:
                try {
                    Object[] objArr = (Object[]) obj;
                    int i = this.index;
                    // Advances index before the read. On an out-of-range read the catch steps it
                    // back, so an array of length 2 keeps index at 2 after a failed third call.
                    this.index = i + 1;
                    return objArr[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                Iterator it = (Iterator) obj;
                // Drops any still-pending leading elements even when hasNext was never called.
                // When the source runs out, the final it.next() signals exhaustion itself.
                while (true) {
                    int i2 = this.index;
                    if (i2 <= 0 || !it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.index = i2 - 1;
                }
                return it.next();
        }
    }

    @Override
    public final void remove() {
        byte b = this.kind;
        switch (b) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ReadOnlyIterator(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }
}
