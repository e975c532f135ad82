/*
 * SKELETON
 */
package unnamed;

public class LayerState {
}
