/*
 * Stand-in for Compose's CanvasDrawScope.
 */
package unnamed;

public class CanvasDrawScope extends DrawScope {
}
