/*
 * A store built from one StoreSource.
 */
package unnamed;

public final class Store {
    public final StoreSource source;

    public Store(StoreSource source) {
        this.source = source;
    }
}
