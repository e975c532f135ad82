/*
 * SKELETON
 */
package unnamed;

public class LayerContext {
}
