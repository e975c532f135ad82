/*
 * SKELETON
 */
package unnamed;

public class DispatchBlock {
}
