/*
 * A linked sequence of Map.Entry values between head and tail s31 nodes, with equality, hashing
 * and printing all built on its iterator. Each iterator is registered in a WeakHashMap, so an
 * entry there lasts only while the iterator is strongly referenced elsewhere.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class EntryList implements Iterable {
    public HashEntry head;
    public HashEntry tail;
    public final WeakHashMap iterators = new WeakHashMap<>();
    public int size = 0;
    public final HashMap cache = new HashMap<>();
    /** The values kept as an array with their count, as the slot table's cleanup reads them. */
    public Object[] items = new Object[0];
    public int count;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The size check is a fast rejection. The walk then compares entries pairwise in order, so
        // the same entries in a different order are unequal.
        if (!(obj instanceof EntryList)
                || this.size != ((EntryList)obj).size) {
            return false;
        }
        Iterator itr = this.iterator();
        Iterator itr2 = ((EntryList)obj).iterator();
        while (itr.hasNext() && itr2.hasNext()) {
            Map.Entry e = (Map.Entry) itr.next();
            Object e2 = itr2.next();
            if (!(e == null ? e2 == null : e.equals(e2))) {
                return false;
            }
        }
        return !itr.hasNext() && !itr2.hasNext();
    }

    @Override
    public int hashCode() {
        // Summing the entry hashes makes the result order-independent, so two lists that are equal
        // always hash alike; an empty list hashes to 0.
        int h = 0;
        for (final Object e : this) {
            h += ((Map.Entry) e).hashCode();
        }
        return h;
    }

    @Override
    public Iterator iterator() {
        // Every call registers its new NodeIterator in iterators, so equals, hashCode and toString
        // each register one too.
        EntryIterator itr = new EntryIterator(this.head, this.tail, (byte) 0);
        this.iterators.put(itr, Boolean.FALSE);
        return itr;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("[");

        final Iterator itr = this.iterator();
        while (itr.hasNext()) {
            final Map.Entry e = (Map.Entry) itr.next();
            s.append(e.toString());
            if (itr.hasNext()) {
                s.append(", ");
            }
        }

        return s.append("]").toString();
    }
}
