/*
 * Stand-in for Compose's Canvas interface.
 */
package unnamed;

public interface CanvasApi {
}
