/*
 * SKELETON
 */
package unnamed;

public class NodeState {
}
