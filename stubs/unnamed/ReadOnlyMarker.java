/*
 * SKELETON
 */
package unnamed;

public interface ReadOnlyMarker {
}
