/*
 * Stand-in for Kotlin's DropSequence: the items after the first offset ones.
 */
package unnamed;

public final class SkippingIterable {
    public final Iterable items;
    public final int offset;

    public SkippingIterable(Iterable items, int offset) {
        this.items = items;
        this.offset = offset;
    }
}
