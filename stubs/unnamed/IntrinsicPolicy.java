/*
 * SKELETON
 */
package unnamed;

public class IntrinsicPolicy {
}
