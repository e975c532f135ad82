/*
 * Hands out an iterator chosen by kind: 0 iterates this holder, 1 returns the stored Iterator, and
 * any other kind splits the stored String into lines.
 */
package unnamed;

import java.util.Iterator;

public final class IterableHolder implements LazySequence {

    public final byte kind;
    public final Object value;

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        final Object value = this.value;
        switch (kind) {
            case 0:
                return new HolderIterator(this);
            case 1:
                // The same Iterator object is returned on every call, so this kind can be walked
                // only once.
                return (Iterator) value;
            default:
                return new LineSequenceIterator((String) value);
        }
    }

    public IterableHolder(Object v, byte b) {
        this.kind = b;
        this.value = v;
    }
}
