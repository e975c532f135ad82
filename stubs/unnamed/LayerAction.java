/*
 * SKELETON
 */
package unnamed;

public class LayerAction {
}
