/*
 * Serves as a value key that creates MutableSource objects tagged with an index and a ContentKey.
 * Equality and hashing depend on exactly those two fields, so instances can act as map or set
 * keys.
 */
package unnamed;

public final class IndexedSourceKey implements SourceFactory {
    public final int index;
    public final ContentKey key;

    public IndexedSourceKey(int i, ContentKey contentKey) {
        this.index = i;
        this.key = contentKey;
    }

    @Override
    public final Source create(VectorConverter twoWayConverter) {
        MutableSource mutableSource = new MutableSource();
        mutableSource.index = this.index;
        // The Cache gets a CacheKey built from the same index and key as this factory; the
        // converter argument is not used, and every call returns a new MutableSource.
        mutableSource.cache = new Cache(new CacheKey(mutableSource.index, this.key));
        return mutableSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedSourceKey) {
            IndexedSourceKey indexedSourceKey = (IndexedSourceKey) obj;
            return indexedSourceKey.index == this.index && Objects2.areEqual(indexedSourceKey.key, this.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null key throws NullPointerException here. For example, index 2 and a key hash of 5
        // give (5 + 62) × 31 = 2077.
        return (this.key.hashCode() + this.index * 31) * 31;
    }
}
