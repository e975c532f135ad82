/*
 * SKELETON
 */
package unnamed;

public class ElementPair {
}
