/*
 * SKELETON
 */
package unnamed;

public class SpacingValue {
}
