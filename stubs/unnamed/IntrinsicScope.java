/*
 * SKELETON
 */
package unnamed;

public class IntrinsicScope {
}
