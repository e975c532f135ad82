/*
 * SKELETON
 */
package unnamed;

public class SkippingIterable {
}
