/*
 * Stand-in for Kotlin's KMutableListIterator marker.
 */
package unnamed;

public interface CollectionMarker {
}
