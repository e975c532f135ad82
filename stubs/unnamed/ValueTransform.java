/*
 * SKELETON
 */
package unnamed;

public class ValueTransform {
}
