/*
 * SKELETON
 */
package unnamed;

public class CanvasDrawScope {
}
