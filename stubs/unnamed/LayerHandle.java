/*
 * Stand-in for Compose's GraphicsLayer handle as a call session keeps it.
 */
package unnamed;

public interface LayerHandle {
}
