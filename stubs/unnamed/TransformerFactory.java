/*
 * SKELETON
 */
package unnamed;

public interface TransformerFactory {
}
