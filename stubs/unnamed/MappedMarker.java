/*
 * SKELETON
 */
package unnamed;

public interface MappedMarker {
}
