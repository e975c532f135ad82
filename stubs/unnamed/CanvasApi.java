/*
 * SKELETON
 */
package unnamed;

public class CanvasApi {
}
