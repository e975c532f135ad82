/*
 * SKELETON
 */
package unnamed;

public class NodeIntrinsicScope {
}
