/*
 * SKELETON
 */
package unnamed;

public class LayerInvalidator {
}
