/*
 * Stand-in for Compose's OwnedLayer marker.
 */
package unnamed;

public interface LayerHost {
}
