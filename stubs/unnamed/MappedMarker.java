/*
 * Stand-in for Kotlin's KMappedMarker on iterators.
 */
package unnamed;

public interface MappedMarker {
}
