/*
 * SKELETON
 */
package unnamed;

public class LayerList {
}
