/*
 * Stand-in for Kotlin's collectionSizeOrDefault(10) under its compiled short name.
 */
package unnamed;

public final class cj {
    private cj() {
    }

    public static int W(Iterable items) {
        return CollectionUtils.sizeOrDefault(items);
    }
}
