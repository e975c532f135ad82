/*
 * Walks an IdentityMap through one of two views, or a NodeArray's items, with index and size as the
 * shared cursor state. next() reads at index and then advances it. remove() steps index back and
 * deletes there while shrinking size, so it must follow a next(). After a remove, the element that
 * shifted into the gap is the next one visited.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over an IdentityMap or a NodeArray that supports remove().
 */
public final class NodeIterator implements Iterator, NodeCursor {

    /** Which view is iterated: 0 = IdentityMap.get, 1 = IdentityMap.getValue, otherwise NodeArray items. */
    public byte kind;

    /** The collection currently being iterated: an IdentityMap or a NodeArray. */
    public Object source;

    /** The index of the next element to return. */
    public int index;

    /** The current size of the collection, updated when elements are removed. */
    public int size;

    /** This is true only after next() and before remove(). */
    public boolean canRemove;

    /** Return true while there is still one element to visit. */
    @Override
    public final boolean hasNext() {
        // size is set at construction and changed only by remove(), so changes made to the source
        // by other code are not seen.
        return index < size;
    }

    /** Return the next element. */
    @Override
    public final Object next() {
        if (hasNext()) {
            ;
        } else {
            // Past the end, the missing-element report runs and null is returned.
            TagKind.reportMissing();
            return null;
        }
        final Object ret;
        final int i;
        i = index;
        final byte stored = kind;
        final Object collection = source;
        switch (stored) {
            case 0:
                ret = ((IdentityMap) collection).get(i);
                break;
            case 1:
                ret = ((IdentityMap) collection).getValue(i);
                break;
            default:
                // Kind 2, set by the NodeArray constructor, and any other value read the items
                // array directly.
                ret = ((NodeArray) collection).items[i];
        }
        index++;
        // Allow remove() for the element just returned.
        canRemove = true;
        return ret;
    }

    /** Remove the last returned element from the source collection. */
    @Override
    public final void remove() {
        if (canRemove) {
            // index moves back to the element just returned: after next() returned index 3,
            // element 3 is removed and the following next() reads the element that moved into 3.
            index--;
            final byte stored = kind;
            final Object collection = source;
            switch (stored) {
                case 0:
                    ((IdentityMap) collection).removeAt(index);
                    break;
                case 1:
                    ((IdentityMap) collection).removeAt(index);
                    break;
                default:
                    ((NodeArray) collection).removeAt(index);
            }
            // Shrinking size along with the collection keeps hasNext() right; clearing canRemove
            // makes a second remove() without next() only warn.
            size--;
            canRemove = false;
        } else {
            TagKind.fail("Call next() before removing an element.");
        }
    }

    /** Create an iterator for a collection of the given size. */
    public NodeIterator(final int size) {
        // This constructor leaves kind at 0 and source null; the other two constructors set both.
        this.size = size;
    }

    /** Create an iterator over the items of a NodeArray. */
    public NodeIterator(final NodeArray nativeList) {
        this(nativeList.size);
        kind = (byte) 2;
        source = nativeList;
    }

    /** Create an iterator over an IdentityMap view selected by kind. */
    public NodeIterator(final IdentityMap list, final byte kind) {
        this(list.size);
        this.kind = kind;
        source = list;
    }
}
