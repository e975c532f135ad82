/*
 * SHELL
 */
package unnamed;

public class LayerImpl {
}
