/*
 * SKELETON
 */
package unnamed;

public class FlowSource {
}
