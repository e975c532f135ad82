/*
 * SKELETON
 */
package unnamed;

public class GraphicsLayer {
}
