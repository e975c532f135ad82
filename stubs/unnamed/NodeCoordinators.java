/*
 * SKELETON
 */
package unnamed;

public class NodeCoordinators {
}
