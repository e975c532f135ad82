/*
 * Stand-in for Kotlin's KMappedMarker: marks a read-only collection type.
 */
package unnamed;

public interface ReadOnlyMarker {
}
