/*
 * A slot of the entry iterator that a WrappedIterator builds; it belongs to that wrapper.
 */
package unnamed;

public final class SlotImpl implements Slot {
    public final WrappedIterator owner;

    public SlotImpl(WrappedIterator owner) {
        this.owner = owner;
    }
}
