/*
 * SKELETON
 */
package unnamed;

public class NodeBase {
}
