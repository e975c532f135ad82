/*
 * SHELL
 */
package unnamed;

public interface LayerHandle {
}
