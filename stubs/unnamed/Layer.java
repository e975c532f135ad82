/*
 * SKELETON
 */
package unnamed;

public class Layer {
}
