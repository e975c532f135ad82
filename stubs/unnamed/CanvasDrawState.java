/*
 * SKELETON
 */
package unnamed;

public class CanvasDrawState {
}
