/*
 * Stand-in for Kotlin's collectionSizeOrDefault(10) under its compiled short name.
 */
package unnamed;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionUtils.sizeOrDefault(items);
    }
}
