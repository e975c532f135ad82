/*
 * SKELETON
 */
package unnamed;

public class FactoryNode {
}
