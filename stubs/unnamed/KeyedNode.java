/*
 * SKELETON
 */
package unnamed;

public class KeyedNode {
}
