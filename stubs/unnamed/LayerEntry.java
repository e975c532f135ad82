/*
 * SKELETON
 */
package unnamed;

public class LayerEntry {
}
