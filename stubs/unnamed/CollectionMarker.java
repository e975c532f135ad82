/*
 * SKELETON
 */
package unnamed;

public interface CollectionMarker {
}
