/*
 * SKELETON
 */
package unnamed;

public class DurationUnits {
}
