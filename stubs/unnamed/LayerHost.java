/*
 * SKELETON
 */
package unnamed;

public interface LayerHost {
}
