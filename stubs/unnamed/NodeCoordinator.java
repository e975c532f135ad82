/*
 * SKELETON
 */
package unnamed;

public class NodeCoordinator {
}
