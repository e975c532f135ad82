/*
 * Bundles one Store, built from the given StoreSource, with seven ValueMappers that are created
 * once per Slots instance and never reassigned.
 */
package unnamed;

public final class Slots {

    public final Store store;
    public final ValueMapper first;
    public final ValueMapper second;
    public final ValueMapper third;
    public final ValueMapper fourth;
    public final ValueMapper fifth;
    public final ValueMapper sixth;
    public final ValueMapper seventh;

    public Slots(StoreSource source) {
        Store created = new Store(source);
        this.store = created;
        // The mappers take the byte codes 21 to 27 in field order, first through seventh, so
        // reordering these lines changes which code each field holds.
        this.first = new ValueMapper(((byte) 21));
        this.second = new ValueMapper(((byte) 22));
        this.third = new ValueMapper(((byte) 23));
        this.fourth = new ValueMapper(((byte) 24));
        this.fifth = new ValueMapper(((byte) 25));
        this.sixth = new ValueMapper(((byte) 26));
        this.seventh = new ValueMapper(((byte) 27));
    }
}
