/*
 * SKELETON
 */
package unnamed;

public class DrawContext {
}
