/*
 * SKELETON
 */
package unnamed;

public class IntrinsicBase {
}
