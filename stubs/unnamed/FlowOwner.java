/*
 * SKELETON
 */
package unnamed;

public class FlowOwner {
}
